/*
 * Attaches click listeners to the rules and sign-in views so both call
 * SignInActivity.onViewClicked, and detaches them on unbind. The views are kept in this binder
 * only so unbind can remove the listeners; the activity gets no view fields.
 */
package com.callalia.yuandiyoupin.core.ui.me.sign_in;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    private View tvRulesView;
    private View tvSignInView;

    public SignInActivity_ViewBinding(SignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onViewClicked'");
        tvRulesView = view;
        // doClick forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onViewClicked'");
        tvSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null; the listeners are removed only
        // after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        tvRulesView.setOnClickListener(null);
        tvRulesView = null;
        tvSignInView.setOnClickListener(null);
        tvSignInView = null;
    }
}
