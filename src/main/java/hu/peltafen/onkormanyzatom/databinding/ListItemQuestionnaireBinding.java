/*
 * Holds the four views of one questionnaire list row and the bound Questionnaire, and creates or
 * attaches bindings for that layout. Each inflate or bind variant without a component passes the
 * default binding component to the variant that takes one. That variant builds the binding through
 * ViewDataBinding for R.layout.list_item_questionnaire. The concrete subclass supplies
 * setQuestionnaire and fills the views from mQuestionnaire.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Questionnaire;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

/**
 * Base binding for list_item_questionnaire: image, name and expiry date of one questionnaire.
 */
public abstract class ListItemQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final TextView title;

  /**
   * Only setQuestionnaire in the implementation updates this and schedules a rebind.
   */
  @Bindable
  protected Questionnaire mQuestionnaire;

  /**
   * The views arrive already resolved from the inflated layout and are kept in final fields, so
   * they stay tied to this one row for the binding's lifetime.
   */
  protected ListItemQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView date, PlaceholderImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.date = date;
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and is passed on as
   * null values to the row's views on the next binding pass.
   */
  public abstract void setQuestionnaire(@Nullable Questionnaire questionnaire);

  @Nullable
  public Questionnaire getQuestionnaire() {
    return mQuestionnaire;
  }

  @NonNull
  public static ListItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is handed to the inflater together with attachToRoot, so with false it only informs
    // the row's layout parameters and the caller must add the row itself.
    return ViewDataBinding.<ListItemQuestionnaireBinding>inflateInternal(inflater, R.layout.list_item_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned row has no layout parameters
    // from a parent until it is added somewhere.
    return ViewDataBinding.<ListItemQuestionnaireBinding>inflateInternal(inflater, R.layout.list_item_questionnaire, null, false, component);
  }

  public static ListItemQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_questionnaire layout, since the binding
    // is looked up for that layout id before the cast.
    return (ListItemQuestionnaireBinding)bind(component, view, R.layout.list_item_questionnaire);
  }
}
