/*
 * Finds the minus control, the plus control and the title of a stepper whose views were merged
 * straight into a parent. The layout has no root of its own, so inflate adds its children to
 * parent and binds parent itself, and bind casts whatever root it gets to ViewGroup. Lookups run
 * in the order minus, plus, title and stop at the first view that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uikit.R;

/**
 * Binding for stepper (the universal stepper), a merge layout: inflate attaches its views to the
 * given parent, which is also the root.
 */
public final class StepperBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final View ivMinusUniversalStepper;

  @NonNull
  public final View ivPlusUniversalStepper;

  @NonNull
  public final MaterialTextView tvTitleUniversalStepper;

  private StepperBinding(@NonNull ViewGroup rootView, @NonNull View ivMinusUniversalStepper,
      @NonNull View ivPlusUniversalStepper, @NonNull MaterialTextView tvTitleUniversalStepper) {
    this.rootView = rootView;
    this.ivMinusUniversalStepper = ivMinusUniversalStepper;
    this.ivPlusUniversalStepper = ivPlusUniversalStepper;
    this.tvTitleUniversalStepper = tvTitleUniversalStepper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the views to parent, which a merge layout needs. The view
    // it returns is parent itself, so the result is not kept.
    inflater.inflate(R.layout.stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static StepperBinding bind(@NonNull View rootView) {
    int id = R.id.ivMinusUniversalStepper;
    missingId: {
      View minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) break missingId;
      id = R.id.ivPlusUniversalStepper;
      View plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) break missingId;
      id = R.id.tvTitleUniversalStepper;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // When bind is reached through inflate, the root is the parent ViewGroup, so this cast
      // holds.
      return new StepperBinding((ViewGroup) rootView, minus, plus, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
