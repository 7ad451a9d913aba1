/*
 * Shows the booked class summary and a list of add-on products after a booking, and lets the user
 * order them before moving on. onAttach injects the presenter and analytics client and attaches
 * this view. onCreate restores the attendance id and class details from saved state or arguments,
 * and logs a BOOKED_SESSION event on first creation only. onCreateView binds views, and setUpUi
 * fills the summary and asks the presenter for products, which arrive in upSellProductsSuccess.
 * Proceed sends the adapter's live list to the presenter, whose onOrderSuccess sends the host
 * activity to checkout or to the sessions tab.
 */
package uk.co.zalvano.ui.book.fragments.up_selling;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.SimpleUpSellProductModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.book.activities.BookActivityMVP;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class UpSellingFragment extends BaseLoadingFragment implements UpSellingFragmentMVP.View {
  /**
   * Used as keys in both the arguments bundle and the saved state bundle, so onCreate reads either
   * one with the same code.
   */
  private static final String ARG_CLASS_DETAILS = "ARG_CLASS_DETAILS";
  private static final String ARG_ATTENDANCE_ID = "ARG_ATTENDANCE_ID";

  @Inject
  UpSellingFragmentMVP.Presenter mPresenter;

  @Inject
  MixpanelAPI mixpanel;

  @BindView(R.id.fragment_book_up_selling_subtitle)
  TextView postShakeDescriptionTxt;

  @BindView(R.id.fragment_book_up_selling_proceedBtn)
  SubmitButton proceedBtn;

  private Unbinder unbinder;
  /**
   * Host activity, cast in onAttach; it is null when the host does not implement
   * BookActivityMVP.View, so every use checks for null.
   */
  private BookActivityMVP.View mParentView;

  @BindView(R.id.fragment_book_up_selling_rv)
  RecyclerView rvUpSellProduct;

  /**
   * Null until the presenter delivers products.
   */
  private UpSellingAdapter adapter;

  @BindView(R.id.fragment_book_up_selling_schedule_instructor_name_tv)
  TextView instuctorName;

  @BindView(R.id.fragment_book_up_selling_schedule_time_tv)
  TextView dayBooked;

  @BindView(R.id.fragment_book_up_selling_schedule_time_2_tv)
  TextView timeBooked;

  @BindView(R.id.fragment_book_up_selling_schedule_class_name_tv)
  TextView bookedClassTitle;

  @BindView(R.id.fragment_book_up_selling_schedule_gym_name_tv)
  TextView gymBooked;

  /**
   * Read by setUpUi to fill the summary text views.
   */
  private ScheduledClassModel classDetails;

  private String attendanceId;

  public UpSellingFragment() {
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Both values are written back under the argument keys so onCreate's single read path also
    // handles recreation.
    outState.putString(ARG_ATTENDANCE_ID,attendanceId);
    outState.putParcelable(ARG_CLASS_DETAILS,classDetails);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Captured before savedInstanceState is replaced by the arguments, so recreation after a saved
    // state does not log the booking event again.
    boolean firstCreation = savedInstanceState == null;
    if (savedInstanceState == null){
      savedInstanceState = getArguments();
    }
    // When neither bundle has the key the field becomes null, which also skips the analytics event
    // below.
    if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ATTENDANCE_ID)){
      attendanceId = savedInstanceState.getString(ARG_ATTENDANCE_ID);
    }else {
      attendanceId = null;
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CLASS_DETAILS)){
      classDetails = savedInstanceState.getParcelable(ARG_CLASS_DETAILS);
    }else {
      classDetails = null;
    }
    // onAttach runs before onCreate, so the injected mixpanel client is already set here.
    if (firstCreation && classDetails != null && attendanceId != null){
      try {
        JSONObject data = new JSONObject();
        data.put("ATTENDANCE_ID",attendanceId);
        data.put("SITE_ID",classDetails.getSiteId());
        data.put("SITE_NAME",classDetails.getSite());
        data.put("CLASS_ID",classDetails.getClassTypeId());
        data.put("CLASS_TYPE",classDetails.getClassType());
        data.put("CLASS_DATE",classDetails.getClassDate());
        data.put("INSTRUCTOR_ID",classDetails.getInstructorId());
        data.put("INSTRUCTOR_NAME",classDetails.getInstructorName());
        mixpanel.track("BOOKED_SESSION",data);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fragment_book_up_selling, container, false);
    // The returned unbinder is released in onDestroy.
    unbinder = ButterKnife.bind(this, v);
    // Must follow bind, because setUpUi writes to the bound text views.
    setUpUi();
    return v;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    MyApplication application = ((MyApplication) context.getApplicationContext());
    // Field injection fills mPresenter and mixpanel, and must happen before onCreate and
    // onCreateView use them.
    application.getAppComponent().inject(this);

    if (mPresenter != null) {
      // From here the presenter's callbacks reach this fragment until onDetach calls detachView.
      mPresenter.attachView(this);
    }

    try {
      mParentView = (BookActivityMVP.View) context;
    } catch (ClassCastException e) {
      mParentView = null;
    }

  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (mPresenter != null) {
      mPresenter.detachView();
    }
    mParentView = null;
  }

  @Override
  public void onDestroy() {
    if (mixpanel != null) {
      // Sends any queued analytics events before the fragment goes away.
      mixpanel.flush();
    }
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @OnClick(R.id.fragment_book_up_selling_proceedBtn)
  void onClickProceed(){
    // adapter stays null until the first product list arrives, so a tap before that does nothing.
    if(adapter != null){
      mPresenter.proceedToOrderProducts(adapter.getTheProductList(), attendanceId);
    }
  }

  /**
   * The same keys are read back in onCreate.
   */
  public static Fragment newInstance(String attendanceId,ScheduledClassModel model) {
    Bundle args = new Bundle();
    args.putString(ARG_ATTENDANCE_ID,attendanceId);
    args.putParcelable(ARG_CLASS_DETAILS,model);
    UpSellingFragment f = new UpSellingFragment();
    f.setArguments(args);
    return f;
  }

  private void setUpUi() {
    instuctorName.setText(classDetails.getInstructorName());
    gymBooked.setText(classDetails.getSite());
    timeBooked.setText(classDetails.getClassTime());
    dayBooked.setText(classDetails.getClassDateDayOfMonthAndMonth());
    bookedClassTitle.setText(classDetails.getClassType());
    // The subtitle's amount is chosen by region: UK gives "50p", Saudi gives "5 SAR", and any
    // other region gives "$1".
    if (mPresenter != null) {
      mPresenter.fetchUpSellProducts(attendanceId);

      if(mPresenter.isUkRegion()){
        postShakeDescriptionTxt.setText(getString(R.string.post_session_shake_subtitle, "50p"));
      }else if(mPresenter.isSaudiRegion()){
        postShakeDescriptionTxt.setText(getString(R.string.post_session_shake_subtitle, "5 SAR"));
      }else {
        postShakeDescriptionTxt.setText(getString(R.string.post_session_shake_subtitle, "$1"));
      }
    }
  }

  @Override
  public void upSellProductsSuccess(ArrayList<SimpleUpSellProductModel> products) {
    // Each delivered list gets a new horizontal layout manager and adapter, and the proceed button
    // becomes visible only at this point.
    rvUpSellProduct.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    adapter = new UpSellingAdapter(products, getContext());
    proceedBtn.setVisibility(View.VISIBLE);
    rvUpSellProduct.setAdapter(adapter);
  }

  @Override
  public void onOrderSuccess(OrderResponse order) {
    // A null order means nothing had a positive quantity, so the user skips checkout and goes to
    // the sessions tab.
    if(mParentView != null){
      if(order != null){
        mParentView.goToCheckout(order);
      }else {
        mParentView.goToSessionsTab();
      }
    }
  }

  @Override
  public void showLoading() {
    setLoadingMessage("");
    showLoading(true);
  }

  @Override
  public void hideLoading() {
    showLoading(false);
  }

  @Override
  public void onError(Object error) {
    // Loading is hidden before the context check, so the spinner clears even when the fragment is
    // detached.
    hideLoading();
    if (getContext() == null) {
      return;
    }
    String errorMessage = null;

    // A String is a server error code mapped to a booking message, with unknown codes getting the
    // general booking message; an Integer is used as a string resource id; anything else, such as
    // null, falls through to the global message below.
    if (error instanceof String) {
      switch ((String) error) {
        case "NO_SERIES":
          errorMessage = getString(R.string.bookError1);
          break;
        case "SPOT_UNAVAILABLE":
          errorMessage = getString(R.string.bookError2);
          break;
        case "OVER_LIMIT":
          errorMessage = getString(R.string.bookError3);
          break;
        case "SERIES_LIMIT":
          errorMessage = getString(R.string.bookError4);
          break;
        case "CLASS_FULL":
          errorMessage = getString(R.string.bookError5);
          break;
        case "NOT_BOOKABLE":
          errorMessage = getString(R.string.bookError6);
          break;
        case "GROUP_UNASSIGNED":
          errorMessage = getString(R.string.bookError7);
          break;
        case "MULTIPLE_SERIES":
          errorMessage = getString(R.string.bookError8);
          break;
        default:
          errorMessage = getString(R.string.bookErrorGeneral);
          break;
      }
    } else if (error instanceof Integer) {
      errorMessage = getString((Integer) error);
    }

    if (errorMessage == null) {
      errorMessage = getString(R.string.popup_global_error_message);
    }

    // The pop-up's first button only dismisses it; the second does nothing.
    if (mParentView != null) {
      mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), errorMessage,
          new DialogCustom.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
              if (mParentView != null) {
                mParentView.dismissPopUp();
              }
            }

            @Override
            public void onButton2Clicked() {

            }
          });
    }
  }

  @Override
  public void onAuthenticationError() {
    // The presenter hides loading before it calls this, so no hideLoading is needed here.
    if (mParentView != null) {
      mParentView.showNeedAuthenticationPopUp();
    }
  }

  @Override
  public void onNetworkError() {
    // Unlike onError, this pop-up takes no click handler.
    hideLoading();
    if (mParentView != null) {
      mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title),
          getString(R.string.popup_no_connection_msg));
    }
  }
}
