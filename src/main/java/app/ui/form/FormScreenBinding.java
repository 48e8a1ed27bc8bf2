/*
 * Holds typed references to the views of the form_screen layout, whose root is a
 * FrameLayoutWithToolbar. inflate creates the layout unattached, adds it to the parent only when
 * asked, and then passes it to bind. bind looks up each required child by id and fails with the
 * resource name of the first one it cannot find. The toolbar field is the root view itself rather
 * than a looked-up child, so toolbar and getRoot return the same object.
 */
package app.ui.form;

import form.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayoutWithToolbar rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PrimaryButton2 submitButton;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * The same object as the root view, set by a cast in bind.
   */
  @NonNull
  public final FrameLayoutWithToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView hintText;

  private FormScreenBinding(@NonNull FrameLayoutWithToolbar rootView,
      @NonNull LinearLayout contentLayout, @NonNull PrimaryButton2 submitButton,
      @NonNull LinearLayout actionsLayout, @NonNull FrameLayoutWithToolbar toolbar,
      @NonNull TextView titleText, @NonNull FrameLayout containerFrame,
      @NonNull TextView subtitleText, @NonNull EditText inputField, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.actionsLayout = actionsLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.containerFrame = containerFrame;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayoutWithToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the returned view. With
    // attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so the code after the block can name the
      // view that was absent.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      PrimaryButton2 submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      FrameLayoutWithToolbar toolbar = (FrameLayoutWithToolbar) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container_frame;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new FormScreenBinding((FrameLayoutWithToolbar) rootView, contentLayout, submitButton,
          actionsLayout, toolbar, titleText, containerFrame, subtitleText, inputField, hintText);
    }
    // getResourceName gives the qualified name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
