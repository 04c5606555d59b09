/*
 * Binds LoginActivity's widgets and click handlers by looking up nine views in source through the
 * given Finder, in a fixed order. Every lookup is required: a missing view throws
 * IllegalStateException naming the id and the field or method, and any views bound before the
 * failure stay assigned with their listeners attached. Six views go into fields and six get a
 * listener from the numbered LoginActivity$$ViewInjector classes. Name, pass and title get only a
 * field, and back, register and password-find get only a listener. reset clears the six field
 * references.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LoginActivity$$ViewInjector {
    /**
     * Each view is cast to its field's type only after the null check, so a widget of another
     * class under an id throws ClassCastException rather than IllegalStateException.
     */
    public static void inject(ButterKnife.Finder finder, final LoginActivity activity, Object source) {
        View view;
        // The null check right after each lookup turns an absent view into an
        // IllegalStateException whose message names the id and the field or method that needed it.
        view = finder.findOptionalView(source, 2131690080);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690080' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.rember = (CheckBox)view;
        view.setOnClickListener(new LoginActivity$$ViewInjector$1(activity));
        view = finder.findOptionalView(source, 2131690081);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690081' for field 'auto' and method 'auto' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.auto = (CheckBox)view;
        // When clicked, this listener casts the view to CheckBox, which holds because the same
        // view was just cast to CheckBox for the auto field.
        view.setOnClickListener(new LoginActivity$$ViewInjector$2(activity));
        view = finder.findOptionalView(source, 2131690078);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690078' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.name = (EditText)view;
        view = finder.findOptionalView(source, 2131690079);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690079' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.pass = (EditText)view;
        view = finder.findOptionalView(source, 2131689506);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.submit = (Button)view;
        view.setOnClickListener(new LoginActivity$$ViewInjector$3(activity));
        view = finder.findOptionalView(source, 2131689483);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689483' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.title = (TextView)view;
        // The last three views only get click handling and no field keeps them, so reset has
        // nothing to clear for them.
        view = finder.findOptionalView(source, 2131689480);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689480' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new LoginActivity$$ViewInjector$4(activity));
        view = finder.findOptionalView(source, 2131690082);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690082' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new LoginActivity$$ViewInjector$5(activity));
        view = finder.findOptionalView(source, 2131690077);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690077' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new LoginActivity$$ViewInjector$6(activity));
    }

    /**
     * Nulls only the six field references; the listeners that inject attached are not removed from
     * the views.
     */
    public static void reset(LoginActivity target) {
        target.rember = null;
        target.auto = null;
        target.name = null;
        target.pass = null;
        target.submit = null;
        target.title = null;
    }
}
