/*
 * Gives typed access to the views of the fragment_add_problem_description layout: an EditText for
 * the description and two TextViews. It also carries two bindable values, an AddProblemViewModel
 * and a ProblemCategory. Instances come from the static inflate or bind methods, and the overloads
 * without a component forward with DataBindingUtil's default component. Subclasses implement both
 * setters; each getter returns its protected field, which stays null until a setter stores a
 * value.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory;
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel;

public abstract class FragmentAddProblemDescriptionBinding extends ViewDataBinding {

    public final EditText description;

    public final TextView problemCategoryName;

    public final TextView title;

    @Bindable
    protected AddProblemViewModel mViewModel;

    @Bindable
    protected ProblemCategory mProblemCategory;

    /**
     * problemCategoryName and title are both TextViews, so swapping those arguments compiles but
     * binds the wrong view.
     */
    protected FragmentAddProblemDescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText description, TextView problemCategoryName,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.problemCategoryName = problemCategoryName;
        this.title = title;
    }

    /**
     * Both setters are abstract, so the implementing class decides whether a change schedules a
     * rebind; each getter only reads the stored field.
     */
    public abstract void setViewModel(@Nullable AddProblemViewModel viewModel);

    @Nullable
    public AddProblemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setProblemCategory(@Nullable ProblemCategory problemCategory);

    @Nullable
    public ProblemCategory getProblemCategory() {
        return mProblemCategory;
    }

    @NonNull
    public static FragmentAddProblemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProblemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddProblemDescriptionBinding>inflateInternal(inflater, R.layout.fragment_add_problem_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddProblemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProblemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is detached and has no parent layout parameters.
        return ViewDataBinding.<FragmentAddProblemDescriptionBinding>inflateInternal(inflater, R.layout.fragment_add_problem_description, null, false, component);
    }

    public static FragmentAddProblemDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddProblemDescriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding built for view, and the cast assumes view is the root
        // of fragment_add_problem_description.
        return (FragmentAddProblemDescriptionBinding)bind(component, view, R.layout.fragment_add_problem_description);
    }
}
