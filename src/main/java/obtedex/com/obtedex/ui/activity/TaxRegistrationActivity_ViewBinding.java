/*
 * Wires the registration screen's layout to TaxRegistrationActivity. Each required view is looked
 * up in source, cast to its field type and stored on target. Seven ids also get click listeners
 * that call a method on target. The constructor does all the work, so every field is set before it
 * returns, and unbind adds nothing afterwards. A missing id or a view of the wrong type raises an
 * exception whose message carries the quoted description string.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaxRegistrationActivity_ViewBinding implements Unbinder {
  public TaxRegistrationActivity_ViewBinding(
      TaxRegistrationActivity target,
      View source
  ) {
    target.back = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'back'", ImageView.class);
    // Looked up once and used twice: the same view is cast into the serviceType field and also
    // given the click listener that calls getService.
    View serviceTypeView = Utils.findRequiredView(source, R.id.service_type, "field 'serviceType' and method 'getService'");
    target.serviceType = Utils.castView(serviceTypeView, R.id.service_type, "field 'serviceType'", TextView.class);
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap calls getService once.
    serviceTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.getService();
      }
    });


    // The two LinearLayouts are only stored; they get no listeners here.
    target.services = Utils.findRequiredViewAsType(source, R.id.services, "field 'services'", LinearLayout.class);
    target.ticketTypes = Utils.findRequiredViewAsType(source, R.id.ticketTypes, "field 'ticketTypes'", LinearLayout.class);
    View ticketTypeView = Utils.findRequiredView(source, R.id.ticket_type, "field 'ticketType' and method 'getTicketType'");
    target.ticketType = Utils.castView(ticketTypeView, R.id.ticket_type, "field 'ticketType'", TextView.class);
    ticketTypeView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.getTicketType();
          }
        });

    // Eight EditText fields for the form's text input, each bound by id with no listener.
    target.askName = Utils.findRequiredViewAsType(source, R.id.ask_name, "field 'askName'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.taxNum = Utils.findRequiredViewAsType(source, R.id.tax_num, "field 'taxNum'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    // ticket_profession is both a field and a click target calling setTicket_1; ticket_normal
    // further down has no field and only calls setTicket_2.
    View ticketProfessionView = Utils.findRequiredView(source, R.id.ticket_profession, "field 'ticketProfession' and method 'setTicket_1'");
    target.ticketProfession = Utils.castView(ticketProfessionView, R.id.ticket_profession, "field 'ticketProfession'", TextView.class);
    ticketProfessionView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.setTicket_1();
          }
        });

    // The five ids labor_fee, construction_costs, auxiliary_material_fee, labor_dispatch and
    // service_charge have no fields; they only route clicks to setServices_1 through
    // setServices_5, in that order.
    Utils.findRequiredView(source, R.id.labor_fee, "method 'setServices_1'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.setServices_1();
          }
        });

    Utils.findRequiredView(source, R.id.construction_costs, "method 'setServices_2'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.setServices_2();
          }
        });

    Utils.findRequiredView(source, R.id.auxiliary_material_fee, "method 'setServices_3'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.setServices_3();
          }
        });

    Utils.findRequiredView(source, R.id.labor_dispatch, "method 'setServices_4'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.setServices_4();
          }
        });

    Utils.findRequiredView(source, R.id.service_charge, "method 'setServices_5'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.setServices_5();
          }
        });

    Utils.findRequiredView(source, R.id.ticket_normal, "method 'setTicket_2'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.setTicket_2();
          }
        });

    // send_btn reaches sendTax through the same debounced listener, so taps in quick succession
    // result in one call.
    Utils.findRequiredView(source, R.id.send_btn, "method 'sendTax'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.sendTax();
          }
        });
  }

  /**
   * Does nothing: target keeps its view references and the listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
