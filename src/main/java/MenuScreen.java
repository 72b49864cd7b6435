/*
 * Draws a three-item menu into the screen image, with a header, a status line and an optional
 * footer, and turns key and pointer input into item activation. The selected index and the locked
 * flag are shared by drawing, navigation and task handling. While locked, navigation, taps and
 * activation do nothing and an hourglass is drawn. onTaskChanged clears the lock and hands the new
 * task to the controller. When the first-item setting is off, index 0 is neither drawn nor
 * reachable by keys.
 */
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 *
 * Displays a menu of items together with a status line.
 * 
 */
public class MenuScreen extends BaseScreen implements MenuHandler {

	/**
	 * Three entries are built by createItems, and index 0 is the optional item.
	 */
	private MenuItem items[];
	private int selected;
	/**
	 * When true, moveSelection, handlePointer, activateSelected and onCancel return without
	 * effect, and paintStatus overlays the hourglass. onTaskChanged clears it, and among the
	 * members shown only the static setLocked can set it true.
	 */
	private boolean locked;
	private Image hourglassImage;
	private Task pendingTask;

	public MenuScreen(String title, Controller c) {
		super(title, c);
		selected = 0;
		items = createItems();
		for (int j = 0; j < items.length; j++) {
			items[j].reset();
			// Items are spread from a third of the way down the area below the header. With a
			// header of 40 and a screen height of 320, item 0 sits at 40 + 280/3 = 133, and with a
			// spacing of 30, item 1 sits at 163. This replaces the Y values passed in createItems.
			items[j].setY(Layout.headerHeight()
					+ (Controller.screenHeight - Layout.headerHeight()) / 3 + j * Layout.itemSpacing());
		}
		if (!c.getSettings().isFirstItemEnabled()) {
			// With the optional item disabled, the selection starts on index 1 so the hidden entry
			// is never the selected one.
			selected = 1;
		}
		if (c.getSettings().isHourglassEnabled()) {
			try {
				hourglassImage = Image.createImage("/hourglass.png");
			} catch (IOException e) {
				// If the hourglass resource is missing, a blank 50 by 50 image is used so the
				// overlay still has something to draw.
				hourglassImage = Image.createImage(50, 50);
			}
		}
		locked = false;
	}

	public void refresh() {
		// Positions are recomputed after the base layout is reset, using the same formula as the
		// constructor.
		resetLayout();
		for (int j = 0; j < items.length; j++) {
			items[j].reset();
			items[j].setY(Layout.headerHeight()
					+ (Controller.screenHeight - Layout.headerHeight()) / 3 + j * Layout.itemSpacing());
		}
	}

	/**
	 * Renders the menu.
	 */
	public Image render() {
		Graphics graphics = screenImage.getGraphics();
		graphics.setColor(0xC2DCDD);
		graphics.fillRect(0, 0, Controller.screenWidth, Controller.screenHeight);
		graphics.setColor(0x191919);
		graphics.setFont(Fonts.small);

		if (items != null) {
			if (controller.getSettings().isFirstItemEnabled()) {
				for (int i = 0; i < items.length; i++) {
					graphics.drawImage(items[i].getImage(i == selected), items[i].getX(), items[i].getY(),
							Graphics.TOP | Graphics.LEFT);
				}
			} else {
				// Starting at 1 skips drawing the optional item. Only the selected row's image is
				// requested with true.
				for (int i = 1; i < items.length; i++) {
					graphics.drawImage(items[i].getImage(i == selected), items[i].getX(), items[i].getY(),
							Graphics.TOP | Graphics.LEFT);
				}
			}
		}
		paintHeader(graphics);
		paintStatus(graphics);

		return screenImage;
	}

	protected void paintHeader(Graphics graphics) {
		Image headerImage = loadHeaderImage();
		// An icon that cannot be read leaves the base header.
		if (headerImage == null) {
			super.paintHeader(graphics);
			return;
		}
		int imageHeight = headerImage.getHeight();

		// The header icon is used only on size classes 1 and 2, and size class 0 keeps the base
		// header.
		boolean externalApp = Layout.sizeClass() != 0 && "/bluikon.png".length() > 1;
		if (!externalApp) {
			super.paintHeader(graphics);
			return;
		}

		if (Layout.sizeClass() == 1) {
			// An icon taller than this size class's 48-pixel band falls back to the base header.
			// Otherwise the band is filled, the icon and title are centred vertically, and the
			// separator is drawn at y 48.
			if (imageHeight > 48) {
				super.paintHeader(graphics);
				return;
			}
			graphics.setColor(0x7E9BAE);
			graphics.fillRect(0, 0, Controller.screenWidth, Layout.headerHeight());

			graphics.setColor(0xFFFFFF);
			graphics.drawImage(headerImage, 0, Layout.headerHeight() / 2 - headerImage.getHeight() / 2, Graphics.TOP
					| Graphics.LEFT);
			Font titleFont = Fonts.title;
			graphics.setFont(titleFont);
			graphics.drawString(title, headerImage.getWidth() + Layout.padding(), Layout.headerHeight()
					/ 2 - titleFont.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
			graphics.drawImage(Layout.headerSeparator(), 0, 48, Graphics.TOP | Graphics.LEFT);
		}

		if (Layout.sizeClass() == 2) {
			// This works as for size class 1, but with a 72-pixel limit and the separator at y 72.
			if (imageHeight > 72) {
				super.paintHeader(graphics);
				return;
			}
			graphics.setColor(0x7E9BAE);
			graphics.fillRect(0, 0, Controller.screenWidth, Layout.headerHeight());

			graphics.setColor(0xFFFFFF);
			graphics.drawImage(headerImage, 0, Layout.headerHeight() / 2 - headerImage.getHeight() / 2, Graphics.TOP
					| Graphics.LEFT);
			Font titleFont = Fonts.title;
			graphics.setFont(titleFont);
			graphics.drawString(title, headerImage.getWidth() + Layout.padding(), Layout.headerHeight()
					/ 2 - titleFont.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
			graphics.drawImage(Layout.headerSeparator(), 0, 72, Graphics.TOP | Graphics.LEFT);
		}
	}

	protected void paintFooter(Graphics graphics) {
		return;
	}

	public void paintStatus(Graphics g) {
		StringBuffer str = new StringBuffer();
		// A limited account shows what remains. For example, a count limit of 10 with 3 used gives
		// "7 " plus the count unit, and when both limits are set the remaining time follows after
		// " / ". A limit of zero counts as unset.
		if (account().isLimited()) {
			if (account().getCountLimit() != 0) {
				str.append(account().getCountLimit()
						- account().getCountUsed());
				str.append(" ").append(texts().countUnit());
			}
			if (account().getTimeLimit() != 0) {
				if (account().getCountLimit() != 0) {
					str.append(" / ");
				}
				str.append(Layout.formatTime(
						account().getTimeLimit()
								- account().getTimeUsed(), 60));
				str.append(" ").append(texts().timeUnit());
			}
		} else {
			str.append(texts().statusText());
		}

		Font font = Layout.sizeClass() == 0 ? Fonts.small : Fonts.large;
		g.setFont(font);
		int fheight = font.getHeight();
		g.setColor(0x191919);

		int ypos;
		if (Layout.sizeClass() == 0) {
			ypos = Layout.headerHeight() + Layout.margin();
		} else {
			ypos = Layout.margin() + Layout.headerHeight();
		}

		if (account().isLimited()) {
			g.drawString(str.toString(), Controller.screenWidth / 2, ypos, Graphics.TOP | Graphics.HCENTER);
		} else {
			// For an unlimited account, the status text is wrapped to the screen width, and each
			// line sits one font height plus the line spacing below the one before.
			String s[] = Layout.wrapText(str.toString(), font, Controller.screenWidth);
			for (int i = 0; i < s.length; i++) {
				g.drawString(s[i],
						Controller.screenWidth / 2,
						ypos + i * (Layout.lineSpacing() + fheight), Graphics.TOP | Graphics.HCENTER);
			}
		}

		// While the screen is locked, the hourglass is centred over the menu.
		if (locked) {
			g.drawImage(hourglassImage, Controller.screenWidth / 2,
					Controller.screenHeight / 2 - hourglassImage.getHeight() / 2,
					Graphics.TOP | Graphics.HCENTER);
		}

		// The footer logo appears on size classes 1 and 2 in the normal layout, but only on size
		// class 2 in the alternate layout. If the logo cannot be loaded, nothing is drawn.
		if (Layout.sizeClass() != 0 && !Layout.isAlternate() ||
				Layout.sizeClass() == 2 && Layout.isAlternate()) {
			Image footer = loadFooterImage();
			if (footer != null)
				g.drawImage(footer, Controller.screenWidth / 2, Controller.screenHeight - Layout.footerOffset(),
						Graphics.BOTTOM | Graphics.HCENTER);
		}

	}

	private Image loadHeaderImage() {
		Image header = null;
		// Returns null when the resource cannot be read, and paintHeader then keeps the base
		// header.
		if ("/bluikon.png".length() > 1) {
			try {
				header = Image.createImage("/bluikon.png");
			} catch (IOException e) {
			}
		} else {
			header = Image.createImage(48, 48);
		}
		return header;
	}

	private Image loadFooterImage() {
		Image footer = null;
		try {
			footer = Image.createImage("/powered-by-tunapay.png");
		} catch (IOException e) {
		}
		return footer;
	}

	/**
	 * Selection wraps at both ends. With the optional item disabled the range is 1 to items.length
	 * - 1, so moving up from 1 lands on 2 and moving down from 2 lands on 1. Otherwise it wraps
	 * within 0 to 2.
	 */
	public void moveSelection(boolean up) {
		if (!locked) {
			if (up) {
				selected--;
				System.out.println("selected: " + selected);
				if (!controller.getSettings().isFirstItemEnabled()) {
					if (selected < 1) {
						selected = items.length - 1;
					}
				} else {
					if (selected < 0) {
						selected = items.length - 1;
					}
				}

			} else {
				selected++;
				if (!controller.getSettings().isFirstItemEnabled()) {
					if (selected >= items.length) {
						selected = 1;
					}
				} else {
					if (selected >= items.length) {
						selected = 0;
					}
				}
			}
		}
	}

	public void handlePointer(int x, int y, Controller disp) {
		if (locked) {
			return;
		}
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				if (items[i].contains(x, y)) {
					// Unless the account is limited, a tap on item 0 is ignored. Any other item
					// that is hit becomes selected and is activated at once.
					if (account().isLimited()) {
						selected = i;
						activateSelected();
					} else if (i != 0) {
						selected = i;
						activateSelected();
					}
				}
			}
		}
	}

	public void activateSelected() {
		if (!locked) {
			items[selected].activate();
		}
	}

	private MenuItem[] createItems() {
		return new MenuItem[] {
				new OptionalMenuItem(this, texts()
						.optionalItemLabel(), Controller.screenHeight * 3 / 5 + Layout.headerHeight()),
				new MiddleMenuItem(this, texts()
						.middleItemLabel(), Controller.screenHeight * 3 / 5 + Layout.headerHeight()
						+ Layout.itemSpacing()),
				new LastMenuItem(this, texts()
						.lastItemLabel(), Controller.screenHeight * 3 / 5 + Layout.headerHeight()
						+ 2 * Layout.itemSpacing()) };
	}

	public void onCancel() {
		if (locked) {
			return;
		}
	}

	public void setSelected(int selection) {
		this.selected = selection;
	}

	public void ensureSelection() {
		// Only index 0 is moved, to index 1, and any other selection is kept.
		if (selected == 0) {
			selected = 1;
		}
	}

	public void onTaskChanged(Task newTask) {
		// The lock is cleared before dispatch. A null task closes the current one, and types 0 to
		// 2 go to their matching controller call. Any other type is stored but not run.
		this.locked = false;
		if (newTask == null) {
			controller.closeTask();
		} else {
			pendingTask = newTask;
			switch (newTask.getType()) {
			case 0:
				// Type 0 always activates the indicator, while type 1 activates it only when the
				// task is flagged.
				indicator.setActive(true);
				controller.runDefaultTask(newTask.getTarget(), newTask.isFlagged());
				break;
			case 1:
				indicator.setActive(newTask.isFlagged());
				controller.runFlaggedTask(newTask.getTarget(), newTask.isFlagged());
				break;
			case 2:
				controller.runExtendedTask(newTask.getTitle(),
						newTask.getTarget(), newTask.getDescription(),
						newTask.isFlagged());
				break;
			}
		}
	}

	static boolean isLocked(MenuScreen screen) {
		return screen.locked;
	}

	static boolean setLocked(MenuScreen screen, boolean locked) {
		// Returns the value it has just stored.
		screen.locked = locked;
		return locked;
	}
}
