/*
 * Describes the odd publication row's eight views as public fields, among them the date, the
 * title, the image and the card that holds it, plus the Publication shown in them. The subclass
 * casts its mapped slots into the constructor. The static inflate and bind methods create or
 * attach the binding for list_item_publication_odd. The shorter forms use DataBindingUtil's
 * default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Publication;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

/**
 * Views for list_item_publication_odd, including two guidelines and a plain shadow view. Unlike
 * the even row, the image has an id here.
 */
public abstract class ListItemPublicationOddBinding extends ViewDataBinding {
  @NonNull
  public final Guideline cardShadowGuide;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout headlineContainer;

  /**
   * The odd implementation loads the publication image straight into this field.
   */
  @NonNull
  public final PlaceholderImageView image;

  /**
   * This is the card that wraps the image; the implementation sets its elevation only on a full
   * refresh.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final Guideline imageShadowGuide;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setPublication and read back by getPublication; it may be null.
   */
  @Bindable
  protected Publication mPublication;

  /**
   * Every view arrives already cast. The order of these parameters is the order in which the
   * subclass must pass its slots.
   */
  protected ListItemPublicationOddBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline cardShadowGuide, TextView date, RelativeLayout headlineContainer, PlaceholderImageView image, CardView imageContainer, Guideline imageShadowGuide, View shadow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShadowGuide = cardShadowGuide;
    this.date = date;
    this.headlineContainer = headlineContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageShadowGuide = imageShadowGuide;
    this.shadow = shadow;
    this.title = title;
  }

  /**
   * Abstract, so notification and the rebind request stay in the subclass.
   */
  public abstract void setPublication(@Nullable Publication publication);

  @Nullable
  public Publication getPublication() {
    return mPublication;
  }

  @NonNull
  public static ListItemPublicationOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPublicationOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_publication_odd and returns its binding. root becomes the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ListItemPublicationOddBinding>inflateInternal(inflater, R.layout.list_item_publication_odd, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPublicationOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPublicationOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ListItemPublicationOddBinding>inflateInternal(inflater, R.layout.list_item_publication_odd, null, false, component);
  }

  public static ListItemPublicationOddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPublicationOddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from list_item_publication_odd. The layout id tells bind
    // which binding to make.
    return (ListItemPublicationOddBinding)bind(component, view, R.layout.list_item_publication_odd);
  }
}
