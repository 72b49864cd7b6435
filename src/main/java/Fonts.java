/*
 * Holds three proportional fonts, made once when the class loads: small and large plain for item
 * labels by size class, and bold medium for titles.
 */
import javax.microedition.lcdui.Font;

/**
 * 
 * The fonts of the menu.
 * 
 */
public class Fonts {

	public static final Font small = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final Font large = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	public static final Font title = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
}
