/*
 * Declares the view references and two bindable variables for the adventure detail layout: an
 * Adventure and an ArticleImagesAdapter. Static factories either inflate
 * R.layout.fragment_adventure_detail or bind a view already inflated from it. Both setters are
 * abstract, so a subclass decides which views each variable updates. The getters only return the
 * last value stored in the protected fields. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure;
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter;

public abstract class FragmentAdventureDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView explorePoints;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ConstraintLayout imagesContainer;

  @NonNull
  public final TextView lead;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Backing field returned by getAdventure; written by the subclass's setAdventure.
   */
  @Bindable
  protected Adventure mAdventure;

  /**
   * Backing field returned by getImagesAdapter; written by the subclass's setImagesAdapter.
   */
  @Bindable
  protected ArticleImagesAdapter mImagesAdapter;

  /**
   * The seven views are passed in declaration order, already cast by the subclass.
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected FragmentAdventureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView explorePoints, RecyclerView images,
      ConstraintLayout imagesContainer, TextView lead, LinearLayout scrollContent,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.explorePoints = explorePoints;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.lead = lead;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the subclass, which stores mAdventure and schedules a rebind of the views that
   * depend on it.
   */
  public abstract void setAdventure(@Nullable Adventure adventure);

  @Nullable
  public Adventure getAdventure() {
    return mAdventure;
  }

  /**
   * Implemented by the subclass, which stores mImagesAdapter and schedules a rebind.
   */
  public abstract void setImagesAdapter(@Nullable ArticleImagesAdapter imagesAdapter);

  @Nullable
  public ArticleImagesAdapter getImagesAdapter() {
    return mImagesAdapter;
  }

  @NonNull
  public static FragmentAdventureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdventureDetailBinding>inflateInternal(inflater, R.layout.fragment_adventure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdventureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<FragmentAdventureDetailBinding>inflateInternal(inflater, R.layout.fragment_adventure_detail, null, false, component);
  }

  public static FragmentAdventureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdventureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view using this layout id, then casts the result to this type.
    return (FragmentAdventureDetailBinding)bind(component, view, R.layout.fragment_adventure_detail);
  }
}
