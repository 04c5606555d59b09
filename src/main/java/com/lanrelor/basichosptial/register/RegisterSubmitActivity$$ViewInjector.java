/*
 * Looks up each view the registration form needs on the given source, casts it into the matching
 * RegisterSubmitActivity field, and wires click listeners to the activity's handlers; reset clears
 * those fields again. Every lookup goes through findOptionalView and throws IllegalStateException
 * when it returns null, so these views are in effect required. inject stops at the first absent
 * view, leaving the fields set before it in place. The layout must already be on the source, and a
 * view whose type does not match its field fails with a ClassCastException.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RegisterSubmitActivity$$ViewInjector {
  /**
   * The single view variable is reassigned before each block uses it, so the blocks are
   * independent; their order only decides which missing view is reported first.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterSubmitActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131689990);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689990' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerName = (TextView) view;

    view = finder.findOptionalView(source, 2131689989);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689989' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDepart = (TextView) view;

    view = finder.findOptionalView(source, 2131689993);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689993' for field 'registerTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerTime = (TextView) view;

    view = finder.findOptionalView(source, 2131689992);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689992' for field 'registerPrice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerPrice = (TextView) view;

    view = finder.findOptionalView(source, 2131689991);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689991' for field 'registerType' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerType = (TextView) view;

    // One view fills two fields, stored as both a TextView and a Button. Both casts succeed only
    // if the found view is a Button, which is a TextView subclass. Its click opens the time popup
    // through time.
    view = finder.findOptionalView(source, 2131689994);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689994' for field 'registerAdmit', field 'times', and method 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerAdmit = (TextView) view;
    target.times = (Button) view;
    // The listener captures target, which is why the parameter is final; each click passes the
    // clicked view on so the popup can anchor to it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.time(view);
        }
      });

    view = finder.findOptionalView(source, 2131689499);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689499' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Patient input fields are held as EditTexts so their text can be read back when the form is
    // submitted.
    target.patientName = (EditText) view;

    view = finder.findOptionalView(source, 2131689501);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689501' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientPhone = (EditText) view;

    view = finder.findOptionalView(source, 2131689498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (EditText) view;

    view = finder.findOptionalView(source, 2131689503);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689503' for field 'patientVf' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientVf = (EditText) view;

    view = finder.findOptionalView(source, 2131689497);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689497' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView) view;

    view = finder.findOptionalView(source, 2131689502);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689502' for field 'vfButton' and method 'valid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.vfButton = (Button) view;
    // A click here starts the verification-code flow in sendVerificationCode.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.sendVerificationCode();
        }
      });

    view = finder.findOptionalView(source, 2131689506);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // A submit click goes to submitRegistration, which validates the form before sending anything.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.submitRegistration();
        }
      });

    view = finder.findOptionalView(source, 2131689500);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'patientId' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientId = (EditText) view;

    // The two sex radio buttons are looked up separately; submission reads only whether man is
    // checked.
    view = finder.findOptionalView(source, 2131689995);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689995' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.man = (RadioButton) view;

    view = finder.findOptionalView(source, 2131689996);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689996' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feman = (RadioButton) view;

    view = finder.findOptionalView(source, 2131689997);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689997' for field 'layout_register_address' and method 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The whole address row is stored and made clickable, and a tap on it opens address selection.
    target.layout_register_address = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.chooseAddress();
        }
      });

    // This id comes from another package's R class instead of a literal. The matched view is
    // stored in no field; it only gets a listener that shows the exit dialog.
    view = finder.findOptionalView(source, com.lanbevo.waplink.R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689480' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.showExitConfirm();
        }
      });

  }

  /**
   * Nulls every field inject assigned so the activity stops holding its views. Listeners set on
   * those views, and the unstored header view, are left as they are.
   */
  public static void reset(RegisterSubmitActivity target) {
    target.registerName = null;
    target.registerDepart = null;
    target.registerTime = null;
    target.registerPrice = null;
    target.registerType = null;
    target.registerAdmit = null;
    target.times = null;
    target.patientName = null;
    target.patientPhone = null;
    target.idCard = null;
    target.patientVf = null;
    target.address = null;
    target.vfButton = null;
    target.submit = null;
    target.patientId = null;
    target.man = null;
    target.feman = null;
    target.layout_register_address = null;
  }
}
