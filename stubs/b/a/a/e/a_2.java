package b.a.a.e;

/**
 * Stand-in for the UI toolkit's border layout; it changes nothing on screen.
 */
public class a_2 {
}
