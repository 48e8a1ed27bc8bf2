/*
 * Holds typed references to the seventeen views of the lanno_za layout, found once by id so that
 * callers don't look them up again. inflate creates the layout and hands it to bind. bind looks up
 * each id of IDS under the root, throws on the first one it can't find, and passes the array to
 * the constructor, which casts each entry into its field by position.
 */
package layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binds lanno_za, the shift start screen drawn over its parent's map: the shift card at the bottom
 * (time, address, slot chips, movement type, route and slide-to-start buttons), the no-shift card
 * and the quit button.
 */
public final class LannoZaBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever view it is given to FrameLayout, so that view must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout movementTypeContainer;

  @NonNull
  public final AppCompatImageView movementIcon;

  @NonNull
  public final TextView movementText;

  @NonNull
  public final TextView buildRouteButton;

  @NonNull
  public final PrimaryButton2 primaryButton;

  @NonNull
  public final LinearLayout bottomCard;

  @NonNull
  public final TextView quitAppButton;

  @NonNull
  public final AppCompatImageView bannerView;

  @NonNull
  public final ComposeView mapsSelectionDialog;

  @NonNull
  public final ComposeView activateShiftButton;

  @NonNull
  public final LinearLayout noShiftAvailableContainer;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView flexibleSlotChip;

  @NonNull
  public final TextView bonusChip;

  @NonNull
  public final TextView labelChip;

  @NonNull
  public final LinearLayout chipsLayout;

  /**
   * views[i] belongs to IDS[i], so each field's cast must match the view type of the id at the
   * same index. Reordering IDS without changing this constructor gives a ClassCastException or a
   * field bound to the wrong view.
   */
  private LannoZaBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.movementTypeContainer = (LinearLayout) views[0];
    this.movementIcon = (AppCompatImageView) views[1];
    this.movementText = (TextView) views[2];
    this.buildRouteButton = (TextView) views[3];
    this.primaryButton = (PrimaryButton2) views[4];
    this.bottomCard = (LinearLayout) views[5];
    this.quitAppButton = (TextView) views[6];
    this.bannerView = (AppCompatImageView) views[7];
    this.mapsSelectionDialog = (ComposeView) views[8];
    this.activateShiftButton = (ComposeView) views[9];
    this.noShiftAvailableContainer = (LinearLayout) views[10];
    this.timer = (TextView) views[11];
    this.address = (TextView) views[12];
    this.flexibleSlotChip = (TextView) views[13];
    this.bonusChip = (TextView) views[14];
    this.labelChip = (TextView) views[15];
    this.chipsLayout = (LinearLayout) views[16];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it.
   */
  @NonNull
  public static LannoZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and returns
    // the layout's own root. The view is added to the parent by hand below, and bind always gets
    // that root rather than the parent.
    View root = inflater.inflate(R.layout.lanno_za, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The views in field order. */
  private static final int[] IDS = {
      R.id.lannoZaMovementTypeContainer,
      R.id.lannoZaMovementIcon,
      R.id.lannoZaMovementText,
      R.id.lannoZaBuildRouteButton,
      R.id.lannoZaPrimaryButton,
      R.id.lannoZaBottomCard,
      R.id.lannoZaQuitAppButton,
      R.id.lannoZaBannerView,
      R.id.lannoZaMapsSelectionDialog,
      R.id.lannoZaActivateShiftButton,
      R.id.lannoZaNoShiftAvailableContainer,
      R.id.lannoZaTimer,
      R.id.lannoZaAddress,
      R.id.lannoZaFlexibleSlotChip,
      R.id.lannoZaBonusChip,
      R.id.lannoZaLabelChip,
      R.id.lannoZaChipsLayout
  };

  @NonNull
  public static LannoZaBinding bind(@NonNull View rootView) {
    View[] views = new View[IDS.length];
    // Walks the ids in order and stops at the first absent one. For example, if the timer were
    // absent, the loop would throw at i = 11 without looking up the remaining five ids.
    for (int i = 0; i < IDS.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
      if (views[i] == null) {
        // getResourceName gives the full name in package:type/entry form, so the message names the
        // absent view rather than only its number.
        String missingId = rootView.getResources().getResourceName(IDS[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new LannoZaBinding((FrameLayout) rootView, views);
  }
}
