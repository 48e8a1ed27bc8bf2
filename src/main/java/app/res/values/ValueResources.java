/*
 * Holds int resource constants grouped by kind: 22 colors, three dimensions, one drawable, 30 view
 * ids, 13 layouts, one raw, 37 strings and one style, with MenuRes empty. Each class uses its own
 * numeric range, and no value repeats within a class or across classes. The fields are public,
 * static and not final, so they are not compile-time constants: they cannot serve as switch case
 * labels, and any code can reassign them.
 */
package app.res.values;

public final class ValueResources {

  /**
   * Values rise in letter order but skip some numbers, for example colorB is 2131035060 and colorC
   * is 2131035062.
   */
  public static final class ColorRes {
    public static int colorA = 2131035059;
    public static int colorB = 2131035060;
    public static int colorC = 2131035062;
    public static int colorD = 2131035063;
    public static int colorE = 2131035064;
    public static int colorF = 2131035065;
    public static int colorG = 2131035066;
    public static int colorH = 2131035067;
    public static int colorI = 2131035068;
    public static int colorJ = 2131035071;
    public static int colorK = 2131035072;
    public static int colorL = 2131035074;
    public static int colorM = 2131035078;
    public static int colorN = 2131035081;
    public static int colorO = 2131035082;
    public static int colorP = 2131035083;
    public static int colorQ = 2131035084;
    public static int colorR = 2131035087;
    public static int colorS = 2131035088;
    public static int colorT = 2131035089;
    public static int colorU = 2131035091;
    public static int colorV = 2131035092;
  }

  /**
   * Three consecutive values, 2131100507 to 2131100509.
   */
  public static final class DimenRes {
    public static int dimenA = 2131100507;
    public static int dimenB = 2131100508;
    public static int dimenC = 2131100509;
  }

  public static final class DrawableRes {
    public static int drawableA = 2131165763;
  }

  /**
   * The four idUpper fields come first in the source but carry larger values than idA to idZ: idZ
   * is 2131297174 and idUpperA is 2131297175. idA to idZ ascend and skip 2131297148 and
   * 2131297163.
   */
  public static final class IdRes {
    public static int idUpperA = 2131297175;
    public static int idUpperB = 2131297176;
    public static int idUpperC = 2131297178;
    public static int idUpperD = 2131297301;
    public static int idA = 2131297147;
    public static int idB = 2131297149;
    public static int idC = 2131297150;
    public static int idD = 2131297151;
    public static int idE = 2131297152;
    public static int idF = 2131297153;
    public static int idG = 2131297154;
    public static int idH = 2131297155;
    public static int idI = 2131297156;
    public static int idJ = 2131297157;
    public static int idK = 2131297158;
    public static int idL = 2131297159;
    public static int idM = 2131297160;
    public static int idN = 2131297161;
    public static int idO = 2131297162;
    public static int idP = 2131297164;
    public static int idQ = 2131297165;
    public static int idR = 2131297166;
    public static int idS = 2131297167;
    public static int idT = 2131297168;
    public static int idU = 2131297169;
    public static int idV = 2131297170;
    public static int idW = 2131297171;
    public static int idX = 2131297172;
    public static int idY = 2131297173;
    public static int idZ = 2131297174;
  }

  /**
   * Thirteen consecutive values, from layoutA at 2131493092 through layoutM at 2131493104.
   */
  public static final class LayoutRes {
    public static int layoutA = 2131493092;
    public static int layoutB = 2131493093;
    public static int layoutC = 2131493094;
    public static int layoutD = 2131493095;
    public static int layoutE = 2131493096;
    public static int layoutF = 2131493097;
    public static int layoutG = 2131493098;
    public static int layoutH = 2131493099;
    public static int layoutI = 2131493100;
    public static int layoutJ = 2131493101;
    public static int layoutK = 2131493102;
    public static int layoutL = 2131493103;
    public static int layoutM = 2131493104;
  }

  public static final class MenuRes {
  }

  public static final class RawRes {
    public static int rawA = 2131689490;
  }

  /**
   * As in IdRes, the upper-case group is declared first but numbered above the lower-case group:
   * stringZ is 2131821529 and stringUpperA is 2131821530. Both groups ascend with gaps, for
   * example from stringS at 2131821489 to stringT at 2131821503.
   */
  public static final class StringRes {
    public static int stringUpperA = 2131821530;
    public static int stringUpperB = 2131821531;
    public static int stringUpperC = 2131821532;
    public static int stringUpperD = 2131821533;
    public static int stringUpperE = 2131821535;
    public static int stringUpperF = 2131821540;
    public static int stringUpperG = 2131821576;
    public static int stringUpperH = 2131821577;
    public static int stringUpperI = 2131821582;
    public static int stringUpperJ = 2131821584;
    public static int stringUpperK = 2131821586;
    public static int stringA = 2131821466;
    public static int stringB = 2131821468;
    public static int stringC = 2131821469;
    public static int stringD = 2131821470;
    public static int stringE = 2131821471;
    public static int stringF = 2131821472;
    public static int stringG = 2131821473;
    public static int stringH = 2131821474;
    public static int stringI = 2131821475;
    public static int stringJ = 2131821477;
    public static int stringK = 2131821479;
    public static int stringL = 2131821480;
    public static int stringM = 2131821481;
    public static int stringN = 2131821482;
    public static int stringO = 2131821483;
    public static int stringP = 2131821484;
    public static int stringQ = 2131821487;
    public static int stringR = 2131821488;
    public static int stringS = 2131821489;
    public static int stringT = 2131821503;
    public static int stringU = 2131821511;
    public static int stringV = 2131821513;
    public static int stringW = 2131821526;
    public static int stringX = 2131821527;
    public static int stringY = 2131821528;
    public static int stringZ = 2131821529;
  }

  public static final class StyleRes {
    public static int styleA = 2132017160;
  }
}
