/*
 * Builds a stats card from a stats response, captures it as a JPEG and passes it to an external
 * add-to-story share activity, then closes itself. getInstance packs the subtitle and the
 * parcelable response into the arguments. onResume unpacks them, fills the StatsView widgets and
 * the subtitle, hides the container and registers a one-shot global layout listener. When that
 * listener fires, createJpg draws the laid-out container to a bitmap, saves it in the app's files
 * directory, wraps it in a FileProvider URI with read access and starts the share activity.
 * createJpg ends by dismissing the dialog, so the dialog stays open only until that first capture
 * or a tap on the container.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.StatsResponse;
import uk.co.zalvano.utils.MyConvertViewToJpeg;
import uk.co.zalvano.utils.custom_views.StatsView;

public class StatsDialogFragment extends DialogFragment {

    @BindView(R.id.fragment_stats_share_sessions)
    StatsView sessions;
    @BindView(R.id.fragment_stats_share_concept)
    StatsView concept;
    @BindView(R.id.fragment_stats_share_location)
    StatsView club;
    @BindView(R.id.fragment_stats_share_instructor)
    StatsView instructor;
    @BindView(R.id.fragment_stats_share_container)
    ConstraintLayout statsLayout;
    @BindView(R.id.fragment_stats_share_time)
    StatsView time;
    @BindView(R.id.subTitle)
    TextView subTitleTV;

    /**
     * Set in onCreateView and released in onDestroyView, which clears every bound view field.
     */
    private Unbinder unbinder;

    /**
     * Argument keys shared by getInstance and setResponseFromArgs; the two must stay in step or
     * the lookups return null.
     */
    private static final String args_subtitle = "SUBTITLE";
    private static final String args_response = "RESPONSE";

    /**
     * Stays null until onResume reads the arguments; while it is null, updateUI leaves the widgets
     * as the layout defines them.
     */
    private StatsResponse response;
    private String subtitle;

    // Update after layout being inflated
    private ViewTreeObserver viewTreeObserver;

    /**
     * A tap on the container runs the same capture-and-share path as the layout listener, and also
     * dismisses the dialog.
     */
    @OnClick(R.id.fragment_stats_share_container)
    void click(){
        createJpg();
    }

    public static StatsDialogFragment getInstance(String subtitle, StatsResponse response) {
        StatsDialogFragment fragment = new StatsDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(args_response, response);
        args.putString(args_subtitle, subtitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.fragment_stats_share, container, false);
            unbinder = ButterKnife.bind(this, view);

            return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window is sized to full width and content height; the null checks cover a fragment
        // that is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // The arguments are read again on every resume, so the fields always match the Bundle that
        // getInstance stored.
        setResponseFromArgs();
        updateUI();

        // INVISIBLE rather than GONE keeps the container in the layout pass, so it still gets a
        // measured size before the bitmap is drawn.
        statsLayout.setVisibility(View.INVISIBLE);
        viewTreeObserver = statsLayout.getViewTreeObserver();
        // Capture has to wait for a layout pass; before that the container has no size to draw.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // code runs when layout is inflated
                createJpg();
                // Removing the listener after its first call keeps a later layout pass, such as
                // one caused by dismissing, from capturing and sharing again.
                statsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

//-- My Initializer
    private void setResponseFromArgs() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(args_response);
            subtitle = getArguments().getString(args_subtitle);
        }
    }

    private void updateUI(){
        if (response == null) return;

        setStats(sessions, response.getSessions());
        setStats(concept, response.getConcept());
        setStats(club, response.getClub());
        setStats(instructor, response.getInstructor());
        setStats(time, response.getTime());

        subTitleTV.setText(subtitle);
    }

    /**
     * Copies stat, subtitle and label into one widget; statResponse must be non-null, since its
     * getters are called directly.
     */
    private void setStats(StatsView stats, StatsResponse.Stat statResponse){
        stats._setStat(statResponse.getStat());
        stats._setSubTitle(statResponse.getSubtitle());
        stats._setLabel(statResponse.getLabel());
    }

    private void createJpg() {
        // An activity is needed for the files directory; without one, nothing is saved or shared,
        // but the dialog is still dismissed below.
        if (getActivity() != null) {
            Bitmap bm = MyConvertViewToJpeg.getBitmapFromView(statsLayout);
            File image = MyConvertViewToJpeg.saveImage(bm, getActivity().getFilesDir());

            Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
            // The read grant lets the receiving app open the content URI, which it could not
            // otherwise read from this app's private files.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // If saveImage returned null, no share activity starts.
            if (getContext() != null && image != null) {
                // FileProvider.getUriForFile throws IllegalArgumentException unless this authority
                // matches a provider declared for the app and the file sits in one of its
                // configured paths.
                intent.setDataAndType(FileProvider.getUriForFile(getContext(), "com.programize.zalvano.fileprovider",image), "image/jpg");

                this.startActivityForResult(intent, 0);
            }
        }

        // Runs on every path, so a tap or layout pass always closes the dialog whether or not
        // sharing started.
        dismiss();
    }
}
