/*
 * Shows a non-cancelable pop-up for rating a trainer after a class. It displays the trainer's
 * image, name and the class date, time, type and site, and collects a star rating and a written
 * review. updateTrainerInfo has to be called before the first show, because onCreate binds the
 * views with ButterKnife and runs setUpValues only then. The review button passes the rating and
 * review text to a PopUpRateClickInterface, and the rebook button only dismisses.
 */
package uk.co.zalvano.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class DialogRate extends Dialog {

    // ui elements
    @BindView(R.id.popup_rate_avatar)
    ImageView trainerImageView;
    @BindView(R.id.popup_rate_name)
    TextView trainerNameTv;
    @BindView(R.id.popup_rate_date)
    TextView classDateTv;
    @BindView(R.id.popup_rate_time)
    TextView classTimeTv;
    @BindView(R.id.popup_rate_type)
    TextView classTypeTv;
    @BindView(R.id.popup_rate_location)
    TextView classSiteTv;
    @BindView(R.id.popup_rate_rating)
    RatingBar ratingBar;
    @BindView(R.id.popup_rate_reviewEdit)
    EditText trainerReview;
    @BindView(R.id.popup_rate_reviewButton)
    SubmitButton reviewBtn;

    private PopUpRateClickInterface mListener;

    private final Context mContext;

    /**
     * Filled by updateTrainerInfo. The trainer id builds the image request, and the other values
     * fill the text views, with null shown as empty text.
     */
    private String mTrainerId;
    private String mTrainerName;
    private String mClassDate;
    private String mClassTime;
    private String mClassType;
    private String mClassSite;


    public DialogRate(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected void onStart() {
        super.onStart();

        // width is 80% of the screen, height wraps the content
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // Keeps 80% of the screen width; for example, 720 pixels gives 720 - 144.0 = 576.
        int popupWidth = (int) (screenWidth - (screenWidth * 0.2));
        if (getWindow() != null) {
            getWindow().setLayout(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.pop_up_rate);

        // bind ui elements using ButterKnife
        ButterKnife.bind(this);

        // Runs after binding so the view fields are set, and reads whatever updateTrainerInfo
        // stored before the dialog was created.
        setUpValues();
    }

    /**
     * Only stores the values and the listener without touching the views. Called after the dialog
     * is created, it changes which listener gets clicks but not what is displayed.
     */
    public void updateTrainerInfo(String trainerId, String trainerName,
                                  String classDate, String classTime, String classType, String classSite,
                                  PopUpRateClickInterface popUpRateListener) {
        this.mTrainerId = trainerId;
        this.mTrainerName = trainerName;
        this.mClassDate = classDate;
        this.mClassTime = classTime;
        this.mClassType = classType;
        this.mClassSite = classSite;
        this.mListener = popUpRateListener;

    }

    private void setUpValues() {
        // set image
        if (trainerImageView != null) {
            // Without a trainer id no request is made, and the image view keeps whatever the
            // layout gives it.
            if (mTrainerId != null && mContext != null) {
                // The application context ties the request to the app rather than to this dialog;
                // the image address is built by placing the trainer id in the path.
                Glide.with(mContext.getApplicationContext()).load("https://data.studio.example/api/instructors/" + mTrainerId
                        + "/image").listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The callback arrives later, so the view is checked again. On failure a
                        // placeholder is set as the background, and returning false lets Glide
                        // carry on with its own failure handling for the target.
                        if (trainerImageView != null) {
                            trainerImageView.setBackground(mContext.getDrawable(R.drawable.ic_img_placeholder));
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false;
                    }
                }).into(trainerImageView);

            }
        }

        // set trainer name
        if (trainerNameTv != null) {
            if (mTrainerName != null) {
                trainerNameTv.setText(mTrainerName);
            } else {
                // A null value is shown as empty text rather than the layout's default text.
                trainerNameTv.setText("");
            }
        }

        // set class date
        if (classDateTv != null) {
            if (mClassDate != null) {
                classDateTv.setText(mClassDate);
            } else {
                classDateTv.setText("");
            }
        }

        // set class time
        if (classTimeTv != null) {
            if (mClassTime != null) {
                classTimeTv.setText(mClassTime);
            } else {
                classTimeTv.setText("");
            }
        }


        // set class type
        if (classTypeTv != null) {
            if (mClassType != null) {
                classTypeTv.setText(mClassType);
            } else {
                classTypeTv.setText("");
            }
        }

        // set class site/location
        if (classSiteTv != null) {
            if (mClassSite != null) {
                classSiteTv.setText(mClassSite);
            } else {
                classSiteTv.setText("");
            }
        }

        // The rating is reset before the listener is attached, so this zero leaves the button
        // colour as the layout sets it. Afterwards a zero rating greys the button and any other
        // rating, for example 3.5, turns it black.
        ratingBar.setRating(0);
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == 0) {
                reviewBtn._setBackgroundColor(R.color.colorGrayLighter);
            } else {
                reviewBtn._setBackgroundColor(R.color.colorBlack);
            }
        });

    }


    @OnClick(R.id.popup_rate_reviewButton)
    void onReviewBtnClicked() {
        // Clicks are not blocked at zero, so the listener can receive a rating of 0 with review
        // text that may be empty.
        if (mListener != null) {
            mListener.onButtonLeaveReviewClicked(ratingBar.getRating(), trainerReview.getText().toString());
        }
    }

    /**
     * This button only closes the dialog and calls no listener.
     */
    @OnClick(R.id.popup_rate_rebookButton)
    void onDismissBtnClicked() {
        this.dismiss();
    }

    public interface PopUpRateClickInterface {
        void onButtonLeaveReviewClicked(float rating, String review);
    }
}
