/*
 * Gives typed access to the views of the fragment_add_problem_camera layout: a camera PreviewView,
 * a photo ImageView, the close and take-photo controls and the containers around them. It carries
 * no bindable variables, so its only state is the final view references set once in the
 * constructor. Instances come from the static inflate or bind methods; the overloads without a
 * component forward with DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class FragmentAddProblemCameraBinding extends ViewDataBinding {

    public final PreviewView cameraPreview;

    public final ImageView close;

    public final ConstraintLayout openCamera;

    public final ImageView photo;

    /**
     * This CardView field is separate from the constructor's _root, which goes to ViewDataBinding,
     * and from the root parent parameter of the inflate methods.
     */
    public final androidx.cardview.widget.CardView root;

    public final LinearLayout takePhoto;

    /**
     * close and photo are both ImageViews, so a swap would compile but store the wrong view.
     */
    protected FragmentAddProblemCameraBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PreviewView cameraPreview, ImageView close,
            ConstraintLayout openCamera, ImageView photo,
            androidx.cardview.widget.CardView root, LinearLayout takePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.close = close;
        this.openCamera = openCamera;
        this.photo = photo;
        this.root = root;
        this.takePhoto = takePhoto;
    }

    @NonNull
    public static FragmentAddProblemCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root here is the parent ViewGroup parameter; static methods cannot reach the CardView
        // field of the same name.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProblemCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddProblemCameraBinding>inflateInternal(inflater, R.layout.fragment_add_problem_camera, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddProblemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProblemCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is detached and has no parent layout parameters.
        return ViewDataBinding.<FragmentAddProblemCameraBinding>inflateInternal(inflater, R.layout.fragment_add_problem_camera, null, false, component);
    }

    public static FragmentAddProblemCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddProblemCameraBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding built for view, and the cast assumes view is that
        // layout's root.
        return (FragmentAddProblemCameraBinding)bind(component, view, R.layout.fragment_add_problem_camera);
    }
}
