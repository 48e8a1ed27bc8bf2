/*
 * Holds one drawable resource ID outside the main ResourceIds table.
 */
package app.res.extra;

/**
 * 扩展的资源ID
 */
public final class ExtraIds {
	public static final class DrawableIds {
		public static int drawable_a = 0x7f090365;
	}
}
