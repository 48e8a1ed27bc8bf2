/*
 * Maps short names to Android resource IDs, with one nested class per resource kind, so other code
 * can refer to an attribute, color, layout, string and so on by field rather than by raw number.
 * No code runs here: each field is a static int assigned once, when its nested class is first
 * initialised. The fields are not final, so they are not compile-time constants: javac emits a
 * field read instead of inlining the value, and they cannot be used as switch case labels. Within
 * each nested class all values share their upper 16 bits, and the low 16 bits tell entries apart.
 */
package app.res;

/**
 * Acts only as a namespace, with no fields or methods of its own. The final modifier blocks
 * subclassing, and each of the ten nested classes is initialised on its own, the first time one of
 * its fields is read.
 */
public final class ResourceIds {

	/**
	 * Attribute IDs, all under prefix 0x7f03. Here declaration order matches value order, from
	 * attr_a at 0x7f03000e up to attr_o at 0x7f03056c. The values are sparse: attr_d to attr_e
	 * steps from 0x0085 to 0x0088.
	 */
	public static final class AttrIds {
		/**
		 * Worked number: 0x7f03000e is prefix 0x7f03 plus low half 0x000e, which is 14 in decimal;
		 * attr_b's low half 0x002c is 44.
		 */
		public static int attr_a = 0x7f03000e;
		public static int attr_b = 0x7f03002c;
		public static int attr_c = 0x7f030084;
		public static int attr_d = 0x7f030085;
		public static int attr_e = 0x7f030088;
		public static int attr_f = 0x7f030143;
		public static int attr_g = 0x7f03023b;
		public static int attr_h = 0x7f030379;
		public static int attr_i = 0x7f03037a;
		public static int attr_j = 0x7f030380;
		public static int attr_k = 0x7f030382;
		public static int attr_l = 0x7f030384;
		public static int attr_m = 0x7f03056a;
		public static int attr_n = 0x7f03056b;
		public static int attr_o = 0x7f03056c;
	}

	/**
	 * Boolean IDs under prefix 0x7f05, in two clusters: bool_a and bool_b are adjacent at 0x005f
	 * and 0x0060, while bool_c to bool_e lie between 0x03d7 and 0x03ec.
	 */
	public static final class BoolIds {
		public static int bool_a = 0x7f05005f;
		public static int bool_b = 0x7f050060;
		public static int bool_c = 0x7f0503d7;
		public static int bool_d = 0x7f0503d9;
		public static int bool_e = 0x7f0503ec;
	}

	/**
	 * Color IDs under prefix 0x7f06. Fields are declared in ASCII order with uppercase names
	 * first, yet the uppercase names hold the higher values: color_a to color_z run from
	 * 0x7f060361 to 0x7f060397, and color_A to color_T run from 0x7f060399 to 0x7f0603c7. Within
	 * each case the values ascend with the letter, so sorting by value puts the lowercase block
	 * before the uppercase one.
	 */
	public static final class ColorIds {
		public static int color_A = 0x7f060399;
		public static int color_B = 0x7f06039a;
		public static int color_C = 0x7f06039c;
		public static int color_D = 0x7f06039e;
		public static int color_E = 0x7f06039f;
		public static int color_F = 0x7f0603a5;
		public static int color_G = 0x7f0603aa;
		public static int color_H = 0x7f0603ad;
		public static int color_I = 0x7f0603ae;
		public static int color_J = 0x7f0603b0;
		public static int color_K = 0x7f0603bb;
		public static int color_L = 0x7f0603bd;
		public static int color_M = 0x7f0603bf;
		public static int color_N = 0x7f0603c0;
		public static int color_O = 0x7f0603c2;
		public static int color_P = 0x7f0603c3;
		public static int color_Q = 0x7f0603c4;
		public static int color_R = 0x7f0603c5;
		public static int color_S = 0x7f0603c6;
		public static int color_T = 0x7f0603c7;
		/**
		 * Worked number: color_z minus color_a is 0x397 - 0x361 = 0x36, or 54, across 26 names, so
		 * the lowercase values are not contiguous.
		 */
		public static int color_a = 0x7f060361;
		public static int color_b = 0x7f060362;
		public static int color_c = 0x7f060363;
		public static int color_d = 0x7f060366;
		public static int color_e = 0x7f060367;
		public static int color_f = 0x7f060368;
		public static int color_g = 0x7f060369;
		public static int color_h = 0x7f06036e;
		public static int color_i = 0x7f06036f;
		public static int color_j = 0x7f060370;
		public static int color_k = 0x7f060371;
		public static int color_l = 0x7f060372;
		public static int color_m = 0x7f060377;
		public static int color_n = 0x7f060379;
		public static int color_o = 0x7f06037b;
		public static int color_p = 0x7f06037c;
		public static int color_q = 0x7f060384;
		public static int color_r = 0x7f060385;
		public static int color_s = 0x7f060386;
		public static int color_t = 0x7f060389;
		public static int color_u = 0x7f06038d;
		public static int color_v = 0x7f06038e;
		public static int color_w = 0x7f060390;
		public static int color_x = 0x7f060392;
		public static int color_y = 0x7f060393;
		public static int color_z = 0x7f060397;
	}

	/**
	 * Dimension IDs under prefix 0x7f07, laid out like ColorIds: lowercase names take the lower
	 * values, 0x7f070244 to 0x7f070271, and uppercase names follow. dimen_z at 0x7f070271 and
	 * dimen_A at 0x7f070272 are adjacent, so the two blocks meet without a gap.
	 */
	public static final class DimenIds {
		public static int dimen_A = 0x7f070272;
		public static int dimen_B = 0x7f070273;
		public static int dimen_C = 0x7f070274;
		public static int dimen_D = 0x7f070275;
		public static int dimen_E = 0x7f070278;
		public static int dimen_F = 0x7f070279;
		public static int dimen_G = 0x7f07027a;
		public static int dimen_a = 0x7f070244;
		public static int dimen_b = 0x7f070245;
		public static int dimen_c = 0x7f070247;
		public static int dimen_d = 0x7f070249;
		public static int dimen_e = 0x7f07024a;
		public static int dimen_f = 0x7f07024c;
		public static int dimen_g = 0x7f07024f;
		public static int dimen_h = 0x7f070250;
		public static int dimen_i = 0x7f070252;
		public static int dimen_j = 0x7f07025d;
		public static int dimen_k = 0x7f07025f;
		public static int dimen_l = 0x7f070260;
		public static int dimen_m = 0x7f070264;
		public static int dimen_n = 0x7f070265;
		public static int dimen_o = 0x7f070266;
		public static int dimen_p = 0x7f070267;
		public static int dimen_q = 0x7f070268;
		public static int dimen_r = 0x7f070269;
		public static int dimen_s = 0x7f07026a;
		public static int dimen_t = 0x7f07026b;
		public static int dimen_u = 0x7f07026c;
		public static int dimen_v = 0x7f07026d;
		public static int dimen_w = 0x7f07026e;
		public static int dimen_x = 0x7f07026f;
		public static int dimen_y = 0x7f070270;
		public static int dimen_z = 0x7f070271;
	}

	/**
	 * View ID constants under prefix 0x7f09, in three name series: a bare letter, a letter plus 0,
	 * and a letter plus 1. ASCII sorting interleaves them in the source (id_A, id_A0, id_B and so
	 * on). By value the order is id_a and id_b, then id_c to id_z (0x039b to 0x03b4), then id_A to
	 * id_Z (0x03b6 to 0x03d1), then id_a0 to id_z0, then id_A0 to id_Z0, and last id_a1 to id_x1
	 * (0x040e to 0x0428). The suffix-1 series stops at id_x1.
	 */
	public static final class IdIds {
		public static int id_A = 0x7f0903b6;
		public static int id_A0 = 0x7f0903f0;
		public static int id_B = 0x7f0903b7;
		public static int id_B0 = 0x7f0903f1;
		public static int id_C = 0x7f0903b8;
		public static int id_C0 = 0x7f0903f3;
		public static int id_D = 0x7f0903b9;
		public static int id_D0 = 0x7f0903f5;
		public static int id_E = 0x7f0903ba;
		public static int id_E0 = 0x7f0903f6;
		public static int id_F = 0x7f0903bb;
		public static int id_F0 = 0x7f0903f7;
		public static int id_G = 0x7f0903bc;
		public static int id_G0 = 0x7f0903f8;
		public static int id_H = 0x7f0903bd;
		public static int id_H0 = 0x7f0903f9;
		public static int id_I = 0x7f0903be;
		public static int id_I0 = 0x7f0903fb;
		public static int id_J = 0x7f0903bf;
		public static int id_J0 = 0x7f0903fc;
		public static int id_K = 0x7f0903c0;
		public static int id_K0 = 0x7f0903fd;
		public static int id_L = 0x7f0903c1;
		public static int id_L0 = 0x7f0903fe;
		public static int id_M = 0x7f0903c2;
		public static int id_M0 = 0x7f0903ff;
		public static int id_N = 0x7f0903c3;
		public static int id_N0 = 0x7f090400;
		public static int id_O = 0x7f0903c4;
		public static int id_O0 = 0x7f090401;
		public static int id_P = 0x7f0903c6;
		public static int id_P0 = 0x7f090402;
		public static int id_Q = 0x7f0903c7;
		public static int id_Q0 = 0x7f090403;
		public static int id_R = 0x7f0903c8;
		public static int id_R0 = 0x7f090404;
		public static int id_S = 0x7f0903c9;
		public static int id_S0 = 0x7f090405;
		public static int id_T = 0x7f0903ca;
		public static int id_T0 = 0x7f090406;
		public static int id_U = 0x7f0903cc;
		public static int id_U0 = 0x7f090408;
		public static int id_V = 0x7f0903cd;
		public static int id_V0 = 0x7f090409;
		public static int id_W = 0x7f0903ce;
		public static int id_W0 = 0x7f09040a;
		public static int id_X = 0x7f0903cf;
		public static int id_X0 = 0x7f09040b;
		public static int id_Y = 0x7f0903d0;
		public static int id_Y0 = 0x7f09040c;
		public static int id_Z = 0x7f0903d1;
		public static int id_Z0 = 0x7f09040d;
		/**
		 * id_a and id_b, at 0x7f0901c8 and 0x7f0901c9, sit far below the next value, id_c at
		 * 0x7f09039b. Worked number: id_c minus id_b is 0x39b - 0x1c9 = 0x1d2, or 466.
		 */
		public static int id_a = 0x7f0901c8;
		public static int id_a0 = 0x7f0903d2;
		public static int id_a1 = 0x7f09040e;
		public static int id_b = 0x7f0901c9;
		public static int id_b0 = 0x7f0903d3;
		public static int id_b1 = 0x7f09040f;
		public static int id_c = 0x7f09039b;
		public static int id_c0 = 0x7f0903d4;
		public static int id_c1 = 0x7f090410;
		public static int id_d = 0x7f09039c;
		public static int id_d0 = 0x7f0903d5;
		public static int id_d1 = 0x7f090411;
		public static int id_e = 0x7f09039d;
		public static int id_e0 = 0x7f0903d6;
		public static int id_e1 = 0x7f090414;
		public static int id_f = 0x7f09039e;
		public static int id_f0 = 0x7f0903d8;
		public static int id_f1 = 0x7f090416;
		public static int id_g = 0x7f09039f;
		public static int id_g0 = 0x7f0903d9;
		public static int id_g1 = 0x7f090417;
		public static int id_h = 0x7f0903a0;
		public static int id_h0 = 0x7f0903da;
		public static int id_h1 = 0x7f090418;
		public static int id_i = 0x7f0903a3;
		public static int id_i0 = 0x7f0903db;
		public static int id_i1 = 0x7f090419;
		public static int id_j = 0x7f0903a4;
		public static int id_j0 = 0x7f0903dc;
		public static int id_j1 = 0x7f09041a;
		public static int id_k = 0x7f0903a5;
		public static int id_k0 = 0x7f0903de;
		public static int id_k1 = 0x7f09041b;
		public static int id_l = 0x7f0903a6;
		public static int id_l0 = 0x7f0903df;
		public static int id_l1 = 0x7f09041c;
		public static int id_m = 0x7f0903a7;
		public static int id_m0 = 0x7f0903e1;
		public static int id_m1 = 0x7f09041d;
		public static int id_n = 0x7f0903a8;
		public static int id_n0 = 0x7f0903e2;
		public static int id_n1 = 0x7f09041e;
		public static int id_o = 0x7f0903a9;
		public static int id_o0 = 0x7f0903e3;
		public static int id_o1 = 0x7f09041f;
		public static int id_p = 0x7f0903aa;
		public static int id_p0 = 0x7f0903e4;
		public static int id_p1 = 0x7f090420;
		public static int id_q = 0x7f0903ab;
		public static int id_q0 = 0x7f0903e5;
		public static int id_q1 = 0x7f090421;
		public static int id_r = 0x7f0903ac;
		public static int id_r0 = 0x7f0903e7;
		public static int id_r1 = 0x7f090422;
		public static int id_s = 0x7f0903ad;
		public static int id_s0 = 0x7f0903e8;
		public static int id_s1 = 0x7f090423;
		public static int id_t = 0x7f0903ae;
		public static int id_t0 = 0x7f0903e9;
		public static int id_t1 = 0x7f090424;
		public static int id_u = 0x7f0903af;
		public static int id_u0 = 0x7f0903ea;
		public static int id_u1 = 0x7f090425;
		public static int id_v = 0x7f0903b0;
		public static int id_v0 = 0x7f0903eb;
		public static int id_v1 = 0x7f090426;
		public static int id_w = 0x7f0903b1;
		public static int id_w0 = 0x7f0903ec;
		public static int id_w1 = 0x7f090427;
		public static int id_x = 0x7f0903b2;
		public static int id_x0 = 0x7f0903ed;
		public static int id_x1 = 0x7f090428;
		public static int id_y = 0x7f0903b3;
		public static int id_y0 = 0x7f0903ee;
		public static int id_z = 0x7f0903b4;
		public static int id_z0 = 0x7f0903ef;
	}

	/**
	 * Integer IDs under prefix 0x7f0a, with low halves from 0x0049 to 0x0052. integer_a to
	 * integer_d are consecutive (0x49 to 0x4c), and the values then skip to 0x4e, 0x4f and 0x52.
	 */
	public static final class IntegerIds {
		public static int integer_a = 0x7f0a0049;
		public static int integer_b = 0x7f0a004a;
		public static int integer_c = 0x7f0a004b;
		public static int integer_d = 0x7f0a004c;
		public static int integer_e = 0x7f0a004e;
		public static int integer_f = 0x7f0a004f;
		public static int integer_g = 0x7f0a0052;
	}

	/**
	 * Layout IDs under prefix 0x7f0c, ordered like ColorIds: layout_a to layout_z span 0x7f0c00f1
	 * to 0x7f0c010b, and layout_A to layout_K span 0x7f0c010d to 0x7f0c0118. Worked number: the
	 * lowercase block covers 0x10b - 0xf1 + 1 = 27 slots for 26 names, and the one skipped step is
	 * from layout_m at 0x00fd to layout_n at 0x00ff.
	 */
	public static final class LayoutIds {
		public static int layout_A = 0x7f0c010d;
		public static int layout_B = 0x7f0c010f;
		public static int layout_C = 0x7f0c0110;
		public static int layout_D = 0x7f0c0111;
		public static int layout_E = 0x7f0c0112;
		public static int layout_F = 0x7f0c0113;
		public static int layout_G = 0x7f0c0114;
		public static int layout_H = 0x7f0c0115;
		public static int layout_I = 0x7f0c0116;
		public static int layout_J = 0x7f0c0117;
		public static int layout_K = 0x7f0c0118;
		public static int layout_a = 0x7f0c00f1;
		public static int layout_b = 0x7f0c00f2;
		public static int layout_c = 0x7f0c00f3;
		public static int layout_d = 0x7f0c00f4;
		public static int layout_e = 0x7f0c00f5;
		public static int layout_f = 0x7f0c00f6;
		public static int layout_g = 0x7f0c00f7;
		public static int layout_h = 0x7f0c00f8;
		public static int layout_i = 0x7f0c00f9;
		public static int layout_j = 0x7f0c00fa;
		public static int layout_k = 0x7f0c00fb;
		public static int layout_l = 0x7f0c00fc;
		public static int layout_m = 0x7f0c00fd;
		public static int layout_n = 0x7f0c00ff;
		public static int layout_o = 0x7f0c0100;
		public static int layout_p = 0x7f0c0101;
		public static int layout_q = 0x7f0c0102;
		public static int layout_r = 0x7f0c0103;
		public static int layout_s = 0x7f0c0104;
		public static int layout_t = 0x7f0c0105;
		public static int layout_u = 0x7f0c0106;
		public static int layout_v = 0x7f0c0107;
		public static int layout_w = 0x7f0c0108;
		public static int layout_x = 0x7f0c0109;
		public static int layout_y = 0x7f0c010a;
		public static int layout_z = 0x7f0c010b;
	}

	/**
	 * Menu IDs at the start of the 0x7f0f range, with low halves 0x0000 and 0x0001, so menu_b
	 * equals menu_a + 1.
	 */
	public static final class MenuIds {
		public static int menu_a = 0x7f0f0000;
		public static int menu_b = 0x7f0f0001;
	}

	/**
	 * String IDs under prefix 0x7f11, in three tiers by value: string_a to string_z (0x03b9 to
	 * 0x03ef), then string_A to string_Z (0x03f0 to 0x041c), then string_a0 to string_c0 (0x041d,
	 * 0x0424, 0x0425). Each tier starts one above where the previous one ends, for example
	 * string_z at 0x03ef and string_A at 0x03f0, even though the source lists string_a0 right
	 * after string_a.
	 */
	public static final class StringIds {
		public static int string_A = 0x7f1103f0;
		public static int string_B = 0x7f1103f1;
		public static int string_C = 0x7f1103f2;
		public static int string_D = 0x7f1103f3;
		public static int string_E = 0x7f1103f7;
		public static int string_F = 0x7f1103fc;
		public static int string_G = 0x7f1103fd;
		public static int string_H = 0x7f110400;
		public static int string_I = 0x7f110402;
		public static int string_J = 0x7f110403;
		public static int string_K = 0x7f110404;
		public static int string_L = 0x7f11040a;
		public static int string_M = 0x7f11040b;
		public static int string_N = 0x7f11040c;
		public static int string_O = 0x7f11040f;
		public static int string_P = 0x7f110411;
		public static int string_Q = 0x7f110413;
		public static int string_R = 0x7f110414;
		public static int string_S = 0x7f110415;
		public static int string_T = 0x7f110416;
		public static int string_U = 0x7f110417;
		public static int string_V = 0x7f110418;
		public static int string_W = 0x7f110419;
		public static int string_X = 0x7f11041a;
		public static int string_Y = 0x7f11041b;
		public static int string_Z = 0x7f11041c;
		public static int string_a = 0x7f1103b9;
		public static int string_a0 = 0x7f11041d;
		public static int string_b = 0x7f1103ba;
		public static int string_b0 = 0x7f110424;
		public static int string_c = 0x7f1103bb;
		public static int string_c0 = 0x7f110425;
		public static int string_d = 0x7f1103bc;
		public static int string_e = 0x7f1103bd;
		public static int string_f = 0x7f1103c0;
		public static int string_g = 0x7f1103c8;
		public static int string_h = 0x7f1103cb;
		public static int string_i = 0x7f1103cd;
		public static int string_j = 0x7f1103ce;
		public static int string_k = 0x7f1103d0;
		public static int string_l = 0x7f1103d1;
		public static int string_m = 0x7f1103d2;
		public static int string_n = 0x7f1103d3;
		public static int string_o = 0x7f1103d4;
		public static int string_p = 0x7f1103d5;
		public static int string_q = 0x7f1103e5;
		public static int string_r = 0x7f1103e6;
		public static int string_s = 0x7f1103e7;
		public static int string_t = 0x7f1103e8;
		public static int string_u = 0x7f1103e9;
		public static int string_v = 0x7f1103ea;
		public static int string_w = 0x7f1103eb;
		public static int string_x = 0x7f1103ec;
		public static int string_y = 0x7f1103ed;
		public static int string_z = 0x7f1103ef;
	}

	/**
	 * Style IDs from 0x7f120338 to 0x7f120347. style_a to style_m are 13 consecutive values with
	 * no gap, and the only skip is from style_m at 0x0344 to style_n at 0x0346.
	 */
	public static final class StyleIds {
		public static int style_a = 0x7f120338;
		public static int style_b = 0x7f120339;
		public static int style_c = 0x7f12033a;
		public static int style_d = 0x7f12033b;
		public static int style_e = 0x7f12033c;
		public static int style_f = 0x7f12033d;
		public static int style_g = 0x7f12033e;
		public static int style_h = 0x7f12033f;
		public static int style_i = 0x7f120340;
		public static int style_j = 0x7f120341;
		public static int style_k = 0x7f120342;
		public static int style_l = 0x7f120343;
		public static int style_m = 0x7f120344;
		public static int style_n = 0x7f120346;
		public static int style_o = 0x7f120347;
	}
}
