/*
 * Concrete binding for activity_match_history. It maps the layout's views into the fields declared
 * by its superclass and wires the back button to the view model. Pending work is tracked in
 * mDirtyFlags, a bit set guarded by synchronized(this). Setters and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits and applies only the work they
 * mark. Clicks on the back button go through a shared callback object to _internalCallbackOnClick,
 * which reads the current view model at click time.
 */
package com.prisaria.sohoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisaria.sohoapp.R;

public class ActivityMatchHistoryBindingImpl extends ActivityMatchHistoryBinding implements com.prisaria.sohoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 3 to 9 of the array built
        // by mapBindings. Slots 0 to 2 are the root, ibBack and a FrameLayout, which take part in
        // expressions and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLoading, 3);
        sViewsWithIds.put(R.id.custom_toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.swipeLayout, 6);
        sViewsWithIds.put(R.id.recycler_history, 7);
        sViewsWithIds.put(R.id.view_empty, 8);
        sViewsWithIds.put(R.id.progress_paging, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityMatchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, one slot for each of indices 0 to 9 used above. A
        // slot is null when its view is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass field is cast from its array slot. The included shimmer layout is wrapped
     * with ShimmerViewBinding.bind only when slot 3 was found; otherwise the field is null despite
     * its non-null annotation.
     */
    private ActivityMatchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (bindings[3] != null) ? com.prisaria.sohoapp.databinding.ShimmerViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The binding tags on the tagged views are cleared once they have been mapped, so they are
        // not mistaken for binding markers later.
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with just the full-rebind bit, 0x2. That bit covers
                // every expression, so the per-variable bit 0x1 is not needed with it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        // 1 is the generated id of the HistoryVm variable
        if (1 == variableId) {
            setHistoryVm((com.prisaria.sohoapp.feature.history.MatchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryVm(@Nullable com.prisaria.sohoapp.feature.history.MatchHistoryViewModel HistoryVm) {
        this.mHistoryVm = HistoryVm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. No expression in executeBindings depends on
            // that bit, so setting a new model does not reset the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the superclass is
        // 0), so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running at the same time
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisaria.sohoapp.feature.history.MatchHistoryViewModel historyVm = mHistoryVm;

        // The listener is set only on a full rebind. For example, a pass holding only 0x1 from
        // setHistoryVm skips this, and the listener already in place keeps working because it
        // reads mHistoryVm itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibBack.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // historyVm
        com.prisaria.sohoapp.feature.history.MatchHistoryViewModel historyVm = mHistoryVm;
        // historyVm != null
        boolean historyVmJavaLangObjectNull = false;



        // A click before any view model is set, or after it is set to null, does nothing.
        historyVmJavaLangObjectNull = (historyVm) != (null);
        if (historyVmJavaLangObjectNull) {


            historyVm.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyVm
        flag 1 (0x2L): null
    flag mapping end*/
}
