/*
 * Declares the article detail binding's view references and its four bindable variables, which a
 * subclass fills in and sets, plus static factories that inflate or bind activity_article_detail
 * with either the default or a given component. Views are received ready-made through the
 * constructor, and variables are read back through plain getters.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Article;
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

/**
 * Binding for the article detail layout: the collapsing header, the scrolling article body with its
 * images, video, stream and links, and four variables (item decoration, images adapter, article and
 * title-shown flag).
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor, so the layout must
   * provide every one of these views.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WebView article;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final View fakeStreamView;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ConstraintLayout imagesContainer;

  @NonNull
  public final TextView lead;

  @NonNull
  public final ConstraintLayout linksContainer;

  @NonNull
  public final LinearLayout linksItemContainer;

  @NonNull
  public final TextView linksLabel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final CardView sponsorCard;

  @NonNull
  public final ConstraintLayout streamContainer;

  @NonNull
  public final PlayerView streamPlayer;

  @NonNull
  public final TextView streamWarningText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout youtubeContainer;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  @NonNull
  public final TextView youtubeWarningText;

  /**
   * The four m-fields are protected so subclass setters can store into them; each reads as null
   * until its setter runs.
   */
  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  @Bindable
  protected ArticleImagesAdapter mImagesAdapter;

  @Bindable
  protected Article mArticle;

  /**
   * A Boolean rather than boolean, so null is a state separate from false.
   */
  @Bindable
  protected Boolean mTitleShown;

  /**
   * Views arrive already looked up, so the parameter order must match both the subclass's call and
   * the fields here; swapping two of the same type, such as the TextViews, would still compile yet
   * bind the wrong views.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      WebView article,
      ImageView back,
      TextView date,
      View fakeStreamView,
      PlaceholderImageView image,
      RecyclerView images,
      ConstraintLayout imagesContainer,
      TextView lead,
      ConstraintLayout linksContainer,
      LinearLayout linksItemContainer,
      TextView linksLabel,
      NestedScrollView scroll,
      LinearLayout scrollContent,
      CardView sponsorCard,
      ConstraintLayout streamContainer,
      PlayerView streamPlayer,
      TextView streamWarningText,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout,
      TextView toolbarTitle,
      ConstraintLayout youtubeContainer,
      YouTubePlayerView youtubePlayer,
      TextView youtubeWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.article = article;
    this.back = back;
    this.date = date;
    this.fakeStreamView = fakeStreamView;
    this.image = image;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.lead = lead;
    this.linksContainer = linksContainer;
    this.linksItemContainer = linksItemContainer;
    this.linksLabel = linksLabel;
    this.scroll = scroll;
    this.scrollContent = scrollContent;
    this.sponsorCard = sponsorCard;
    this.streamContainer = streamContainer;
    this.streamPlayer = streamPlayer;
    this.streamWarningText = streamWarningText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.youtubeContainer = youtubeContainer;
    this.youtubePlayer = youtubePlayer;
    this.youtubeWarningText = youtubeWarningText;
  }

  /**
   * Each setter is left to the subclass; in the point detail binding, for comparison, setPoint
   * stores the value, sets a dirty bit, notifies the change and requests a rebind.
   */
  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  /**
   * Returns the field as last stored, null before any set.
   */
  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setImagesAdapter(@Nullable ArticleImagesAdapter imagesAdapter);

  @Nullable
  public ArticleImagesAdapter getImagesAdapter() {
    return mImagesAdapter;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setTitleShown(@Nullable Boolean titleShown);

  @Nullable
  public Boolean getTitleShown() {
    return mTitleShown;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_article_detail into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means layout params on the XML root are not resolved against a
    // container.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is activity_article_detail.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
