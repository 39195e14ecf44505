/*
 * Declares the back button and the ViewPager2 of the fullscreen gallery layout, plus a bindable
 * GalleryFullscreenAdapter and factory methods that build a concrete binding. The non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding with the activity_gallery_multi_image_fullscreen layout id. The
 * adapter is written only through the abstract setAdapter, so the subclass can flag the change and
 * set it on the pager.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class ActivityGalleryMultiImageFullscreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * Holds the last adapter given to setAdapter, and stays null until then.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryFullscreenAdapter mAdapter;

    protected ActivityGalleryMultiImageFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.pager = pager;
    }
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryFullscreenAdapter Adapter);
    /**
     * Returns the stored field only; it does not ask the pager.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryFullscreenAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * root and attachToRoot keep the meaning they have in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityGalleryMultiImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryMultiImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGalleryMultiImageFullscreenBinding>inflateInternal(inflater, R.layout.activity_gallery_multi_image_fullscreen, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityGalleryMultiImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryMultiImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGalleryMultiImageFullscreenBinding>inflateInternal(inflater, R.layout.activity_gallery_multi_image_fullscreen, null, false, component);
    }
    /**
     * The view must come from this layout, or the cast to this type fails.
     */
    @NonNull
    public static ActivityGalleryMultiImageFullscreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryMultiImageFullscreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityGalleryMultiImageFullscreenBinding)bind(component, view, R.layout.activity_gallery_multi_image_fullscreen);
    }
}
