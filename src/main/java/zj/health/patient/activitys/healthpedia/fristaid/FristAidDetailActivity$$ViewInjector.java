/*
 * Binds and unbinds the body WebView of a FristAidDetailActivity. inject looks up
 * frist_aid_detail_body in source through the finder and throws IllegalStateException when the
 * view is absent, so body is never left null after a call that succeeds. reset clears the field
 * again.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class FristAidDetailActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final FristAidDetailActivity target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.frist_aid_detail_body);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131689898" + "' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.body = (WebView) view;

    }

    public static void reset(FristAidDetailActivity target) {
        target.body = null;

    }
}
