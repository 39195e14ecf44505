/*
 * Declares the binding for the publication layout, which holds a PDF viewer and a progress bar.
 * Static factories either inflate that layout or attach to a view that is already inflated. Each
 * factory ends in the data binding library with the fragment_publication layout id, and the object
 * returned is an instance of the layout's implementation class. The overloads without a component
 * argument pass the library's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class FragmentPublicationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfViewer;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Takes the views that the implementation class has already found. localFieldCount is the
     * number of observable fields the binding tracks.
     */
    protected FragmentPublicationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.github.barteksc.pdfviewer.PDFView pdfViewer
        , android.widget.ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pdfViewer = pdfViewer;
        this.progressBar = progressBar;
    }

    /**
     * Used from fragment or adapter code. When attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    public static FragmentPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPublicationBinding)androidx.databinding.ViewDataBinding.<FragmentPublicationBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_publication, root, attachToRoot, component);
    }
    public static FragmentPublicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (FragmentPublicationBinding)androidx.databinding.ViewDataBinding.<FragmentPublicationBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_publication, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating one. The view is expected to be the root of the
     * fragment_publication layout.
     */
    public static FragmentPublicationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPublicationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPublicationBinding)bind(component, view, hu.peltafen.onkormanyzatom.R.layout.fragment_publication);
    }
}
