/*
 * Binds the minus, plus and value views of stepper_view after they are merged into a host
 * ViewGroup. inflate adds the layout's children to the parent and then runs bind on that same
 * parent. bind checks each id in turn and throws with the resource name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uikit.R;

/**
 * Binding for stepper_view, a merge layout: inflate attaches its views to the given parent, which
 * is also the root.
 */
public final class StepperViewBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final View minus;

  @NonNull
  public final View plus;

  @NonNull
  public final View value;

  private StepperViewBinding(@NonNull ViewGroup rootView, @NonNull View minus, @NonNull View plus,
      @NonNull View value) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.stepper_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StepperViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, the message below names the view that
    // was not found. For example, if minus and plus exist but value does not, the message names
    // R.id.value.
    int id = R.id.minus;
    missingId: {
      View minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) break missingId;
      id = R.id.plus;
      View plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) break missingId;
      id = R.id.value;
      View value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) break missingId;
      return new StepperViewBinding((ViewGroup) rootView, minus, plus, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
