/*
 * Typed view holder for the fragment_club_card layout. It exposes the card image, the redeem label
 * and the empty-state text as final fields, and holds two bindable variables: an articles adapter
 * and a spacing decoration. A subclass must implement the setters for those variables, and the
 * getters return only what the last setter stored. The static inflate and bind overloads pass this
 * layout's id to ViewDataBinding, so the library picks the concrete class. The overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.articles.ArticlesAdapter;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

public abstract class FragmentClubCardBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setAdapter; getAdapter returns the last stored value, or null
   * before any call.
   */
  @Bindable
  protected ArticlesAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  public final ImageView cardImage;

  public final TextView cardRedeem;

  public final TextView emptyText;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable local fields it must track.
   */
  protected FragmentClubCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TextView cardRedeem, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardRedeem = cardRedeem;
    this.emptyText = emptyText;
  }

  public abstract void setAdapter(@Nullable ArticlesAdapter adapter);

  @Nullable
  public ArticlesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the global default component, which stays null
    // unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_club_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets DataBindingUtil build the matching concrete
    // binding; when attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentClubCardBinding>inflateInternal(inflater, R.layout.fragment_club_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_club_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout params until someone adds it.
    return ViewDataBinding.<FragmentClubCardBinding>inflateInternal(inflater, R.layout.fragment_club_card, null, false, component);
  }

  public static FragmentClubCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentClubCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an existing view; the cast only
    // narrows the base type it returns.
    return (FragmentClubCardBinding)bind(component, view, R.layout.fragment_club_card);
  }
}
