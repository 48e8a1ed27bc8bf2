/*
 * Binds the 25 child views of the profile_screen layout to typed fields: the toolbar, loading and
 * error states, header, cash section and menu items. inflate builds the layout and hands its root
 * to bind. bind resolves each child in declaration order and only then calls the private
 * constructor, so each field of a built binding is non-null. The root is kept as a plain View with
 * no cast, so the layout's root element may be of any View class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import uz.uzum.tezkor.uikit.view.MenuItemView;
import uz.uzum.tezkor.uikit.view.ToolbarView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import profilescreen.R;

/**
 * The views of the courier's profile screen (layout profile_screen).
 */
public final class ProfileScreenBinding implements ViewBinding {
  private final View rootView;

  public final ToolbarView2 toolbar;
  /**
   * Fields typed as View accept any view class with the matching id. Typed fields, such as the
   * MenuItemView ones, require that class or a subclass at lookup time.
   */
  public final View scrollView;
  public final View contentContainer;
  public final View progressBar;
  public final View errorContainer;
  public final TextView retryButton;
  public final View profileHeader;
  public final TextView greetingText;
  public final TextView profileName;
  public final ImageView movementTypeIcon;
  public final TextView movementTypeName;
  public final View cashInfo;
  public final TextView cashInfoTitle;
  public final View cashTraining;
  public final MenuItemView profileMenuBalance;
  public final MenuItemView profileMenuSettings;
  public final MenuItemView profileMenuHelp;
  public final TextView unreadMessagesBadge;
  public final MenuItemView profileMenuDocuments;
  public final MenuItemView profileMenuVehicle;
  public final MenuItemView profileMenuSecondary;
  public final View unreadFaqBadge;
  public final MenuItemView profileMenuTertiary;
  public final MenuItemView profileMenuQuaternary;
  public final MenuItemView profileMenuLogout;

  /**
   * The constructor only stores its arguments. Their positional order must match the call in bind,
   * because many adjacent parameters share a type and a swap would still compile.
   */
  private ProfileScreenBinding(View rootView, ToolbarView2 toolbar, View scrollView, View contentContainer, View progressBar, View errorContainer, TextView retryButton, View profileHeader, TextView greetingText, TextView profileName, ImageView movementTypeIcon, TextView movementTypeName, View cashInfo, TextView cashInfoTitle, View cashTraining, MenuItemView profileMenuBalance, MenuItemView profileMenuSettings, MenuItemView profileMenuHelp, TextView unreadMessagesBadge, MenuItemView profileMenuDocuments, MenuItemView profileMenuVehicle, MenuItemView profileMenuSecondary, View unreadFaqBadge, MenuItemView profileMenuTertiary, MenuItemView profileMenuQuaternary, MenuItemView profileMenuLogout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.errorContainer = errorContainer;
    this.retryButton = retryButton;
    this.profileHeader = profileHeader;
    this.greetingText = greetingText;
    this.profileName = profileName;
    this.movementTypeIcon = movementTypeIcon;
    this.movementTypeName = movementTypeName;
    this.cashInfo = cashInfo;
    this.cashInfoTitle = cashInfoTitle;
    this.cashTraining = cashTraining;
    this.profileMenuBalance = profileMenuBalance;
    this.profileMenuSettings = profileMenuSettings;
    this.profileMenuHelp = profileMenuHelp;
    this.unreadMessagesBadge = unreadMessagesBadge;
    this.profileMenuDocuments = profileMenuDocuments;
    this.profileMenuVehicle = profileMenuVehicle;
    this.profileMenuSecondary = profileMenuSecondary;
    this.unreadFaqBadge = unreadFaqBadge;
    this.profileMenuTertiary = profileMenuTertiary;
    this.profileMenuQuaternary = profileMenuQuaternary;
    this.profileMenuLogout = profileMenuLogout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProfileScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root without attaching it; attachment
    // follows only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileScreenBinding bind(View rootView) {
    int id;
    // Before each lookup, id takes that view's id, so a break carries the missing id out of the
    // block. If only profileMenuLogout is absent, all 24 earlier lookups run and the message names
    // profileMenuLogout.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById returns null when no view under the root has this id. A view that has
      // the id but is of another class makes the implicit cast at this assignment throw a
      // ClassCastException instead.
      ToolbarView2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.scrollView;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.contentContainer;
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // retryButton is resolved as a TextView, so the element with this id must be a TextView or a
      // subclass of it.
      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.profileHeader;
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      id = R.id.greetingText;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }
      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }
      // movementTypeIcon must be an ImageView or a subclass; a wrong class fails at this
      // assignment's cast rather than being reported as a missing view.
      id = R.id.movementTypeIcon;
      ImageView movementTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (movementTypeIcon == null) {
        break missingId;
      }
      id = R.id.movementTypeName;
      TextView movementTypeName = ViewBindings.findChildViewById(rootView, id);
      if (movementTypeName == null) {
        break missingId;
      }
      id = R.id.cashInfo;
      View cashInfo = ViewBindings.findChildViewById(rootView, id);
      if (cashInfo == null) {
        break missingId;
      }
      id = R.id.cashInfoTitle;
      TextView cashInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashInfoTitle == null) {
        break missingId;
      }
      id = R.id.cashTraining;
      View cashTraining = ViewBindings.findChildViewById(rootView, id);
      if (cashTraining == null) {
        break missingId;
      }
      // From here on, each menu item must be a MenuItemView. The menu items are interleaved with
      // the two badge views, and the lookups keep that order.
      id = R.id.profileMenuBalance;
      MenuItemView profileMenuBalance = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuBalance == null) {
        break missingId;
      }
      id = R.id.profileMenuSettings;
      MenuItemView profileMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuSettings == null) {
        break missingId;
      }
      id = R.id.profileMenuHelp;
      MenuItemView profileMenuHelp = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuHelp == null) {
        break missingId;
      }
      // unreadMessagesBadge is looked up as a TextView, while unreadFaqBadge below is only a View,
      // so the two badges carry different type requirements.
      id = R.id.unreadMessagesBadge;
      TextView unreadMessagesBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesBadge == null) {
        break missingId;
      }
      id = R.id.profileMenuDocuments;
      MenuItemView profileMenuDocuments = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuDocuments == null) {
        break missingId;
      }
      id = R.id.profileMenuVehicle;
      MenuItemView profileMenuVehicle = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuVehicle == null) {
        break missingId;
      }
      id = R.id.profileMenuSecondary;
      MenuItemView profileMenuSecondary = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuSecondary == null) {
        break missingId;
      }
      id = R.id.unreadFaqBadge;
      View unreadFaqBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadFaqBadge == null) {
        break missingId;
      }
      id = R.id.profileMenuTertiary;
      MenuItemView profileMenuTertiary = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuTertiary == null) {
        break missingId;
      }
      id = R.id.profileMenuQuaternary;
      MenuItemView profileMenuQuaternary = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuQuaternary == null) {
        break missingId;
      }
      id = R.id.profileMenuLogout;
      MenuItemView profileMenuLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuLogout == null) {
        break missingId;
      }
      // All 25 lookups have passed when this runs; the (View) cast on rootView cannot fail because
      // it is already a View.
      return new ProfileScreenBinding((View) rootView, toolbar, scrollView, contentContainer, progressBar, errorContainer, retryButton, profileHeader, greetingText, profileName, movementTypeIcon, movementTypeName, cashInfo, cashInfoTitle, cashTraining, profileMenuBalance, profileMenuSettings, profileMenuHelp, unreadMessagesBadge, profileMenuDocuments, profileMenuVehicle, profileMenuSecondary, unreadFaqBadge, profileMenuTertiary, profileMenuQuaternary, profileMenuLogout);
    }
    // Reached only through a break, when id holds the first missing view; getResourceName turns it
    // into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
