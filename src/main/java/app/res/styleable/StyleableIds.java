/*
 * Holds attribute-ID arrays for styled-attribute lookups, plus nine empty nested classes. Each
 * array holds platform IDs (prefix 0x0101), app IDs (prefix 0x7f03), or both, in ascending order.
 */
package app.res.styleable;

/**
 * 样式 ID，也就是 R.styleable
 */
public final class StyleableIds {

	/**
	 * Empty: these classes declare no fields.
	 */
	public static final class StyleableA {}
	public static final class StyleableB {}
	public static final class StyleableC {}
	public static final class StyleableD {}
	public static final class StyleableE {}

	public static final class StyleableF {}
	public static final class StyleableG {}
	public static final class StyleableH {}
	public static final class StyleableI {}

	//数组类型的样式
	public static final class StyleableArrays {
		/**
		 * Position matters: an attribute's place in the array is its index in the lookup result,
		 * so 0x7f030032 is index 3 of styleable_a. Values must stay in ascending order.
		 */
		public static int[] styleable_a = new int[]{ 0x010101a5, 0x0101031f, 0x01010647, 0x7f030032, 0x7f0302b0
		};
		public static int[] styleable_b = new int[]{
				0x7f03022d,	0x7f03022e,	0x7f03022f,	0x7f030230,	0x7f030231,	0x7f030232,	0x7f030233, 0x7f030234
		};
		public static int[] styleable_c = new int[]{
			0x01010532,	0x01010533,	0x0101053f,	0x0101056f,	0x01010570,	0x7f03022b, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030568
		};
		public static int[] styleable_d = new int[]{
			0x0101019d,	0x0101019e,	0x010101a1,	0x010101a2,	0x010101a3,	0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
			0x01010512, 0x01010513
		};
		public static int[] styleable_e = new int[]{
			0x010101a5, 0x01010514
		};
	}
}
