/*
 * Declares the binding for the fragment_help_you layout. It exposes seventeen views as public
 * final fields and holds eight bindable values: a progress flag, a view model, adapters and
 * spacing decorations for two recycler lists, a title and HTML content. Every value's setter is
 * abstract, so a subclass decides how storing a value schedules view updates, while the getters
 * here only return the stored field. Instances come from the static inflate and bind factories,
 * which all use this layout with either the default or a given binding component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.help_you.HelpYouPhoneAdapter;
import hu.peltafen.onkormanyzatom.view.help_you.HelpYouUrlAdapter;
import hu.peltafen.onkormanyzatom.view.help_you.HelpYouViewModelModel;

public abstract class FragmentHelpYouBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor.
     */
    @NonNull
    public final EditText email;
    @NonNull
    public final ConstraintLayout fundraising;
    @NonNull
    public final TextView fundraisingLabel;
    @NonNull
    public final TextView linksLabel;
    @NonNull
    public final EditText message;
    @NonNull
    public final ConstraintLayout messageContainer;
    @NonNull
    public final TextView messageLabel;
    @NonNull
    public final ConstraintLayout moreOptions;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phone;
    @NonNull
    public final RecyclerView phonesRecyclerView;
    @NonNull
    public final TextView registrationInfoText;
    @NonNull
    public final LinearLayout scrollContent;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressButton send;
    @NonNull
    public final RecyclerView urlRecyclerView;
    @NonNull
    public final WebView webContent;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    @Bindable
    protected Boolean mProgress;
    @Bindable
    protected HelpYouViewModelModel mViewModel;
    @Bindable
    protected HelpYouPhoneAdapter mPhoneAdapter;
    @Bindable
    protected HelpYouUrlAdapter mUrlAdapter;
    /**
     * Both decorations are typed as SpaceItemDecoration rather than the general ItemDecoration, so
     * only that class can be bound here.
     */
    @Bindable
    protected SpaceItemDecoration mItemDecoration;
    @Bindable
    protected SpaceItemDecoration mUrlDecoration;
    @Bindable
    protected String mTitle;
    /**
     * Holds markup as a plain String, and the getter returns it unchanged.
     */
    @Bindable
    protected String mHtmlContent;
    /**
     * View parameters arrive in the same order as the fields, already cast to their view types by
     * the caller.
     */
    protected FragmentHelpYouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText email
        , ConstraintLayout fundraising
        , TextView fundraisingLabel
        , TextView linksLabel
        , EditText message
        , ConstraintLayout messageContainer
        , TextView messageLabel
        , ConstraintLayout moreOptions
        , EditText name
        , EditText phone
        , RecyclerView phonesRecyclerView
        , TextView registrationInfoText
        , LinearLayout scrollContent
        , NestedScrollView scrollView
        , ProgressButton send
        , RecyclerView urlRecyclerView
        , WebView webContent
    ) {
        // The base constructor receives the watched observable-field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.fundraising = fundraising;
        this.fundraisingLabel = fundraisingLabel;
        this.linksLabel = linksLabel;
        this.message = message;
        this.messageContainer = messageContainer;
        this.messageLabel = messageLabel;
        this.moreOptions = moreOptions;
        this.name = name;
        this.phone = phone;
        this.phonesRecyclerView = phonesRecyclerView;
        this.registrationInfoText = registrationInfoText;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.send = send;
        this.urlRecyclerView = urlRecyclerView;
        this.webContent = webContent;
    }
    /**
     * Setters for all eight values are abstract; the getters beside them only return the protected
     * field and never trigger binding.
     */
    public abstract void setProgress(@Nullable Boolean progress);
    @Nullable
    public Boolean getProgress() {
        return mProgress;
    }

    public abstract void setViewModel(@Nullable HelpYouViewModelModel viewModel);
    @Nullable
    public HelpYouViewModelModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPhoneAdapter(@Nullable HelpYouPhoneAdapter phoneAdapter);
    @Nullable
    public HelpYouPhoneAdapter getPhoneAdapter() {
        return mPhoneAdapter;
    }

    public abstract void setUrlAdapter(@Nullable HelpYouUrlAdapter urlAdapter);
    @Nullable
    public HelpYouUrlAdapter getUrlAdapter() {
        return mUrlAdapter;
    }

    public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);
    @Nullable
    public SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setUrlDecoration(@Nullable SpaceItemDecoration urlDecoration);
    @Nullable
    public SpaceItemDecoration getUrlDecoration() {
        return mUrlDecoration;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setHtmlContent(@Nullable String htmlContent);
    @Nullable
    public String getHtmlContent() {
        return mHtmlContent;
    }

    @NonNull
    public static FragmentHelpYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which the deprecated overload takes
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHelpYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
        // params.
        return inflateInternal(inflater, R.layout.fragment_help_you, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHelpYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHelpYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the result stays detached until the
        // caller adds it.
        return (FragmentHelpYouBinding)inflateInternal(inflater, R.layout.fragment_help_you, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHelpYouBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHelpYouBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_help_you.
        return (FragmentHelpYouBinding)bind(bindingComponent, view, R.layout.fragment_help_you);
    }
}
