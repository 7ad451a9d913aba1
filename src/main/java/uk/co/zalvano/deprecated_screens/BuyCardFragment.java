/*
 * Shows one purchasable series as a card on a pager page. newInstance packs the model, type and
 * position into arguments, and onCreate reads them back with fallbacks. onCreateView binds the
 * views with ButterKnife, fills in the texts and recolours the card according to type. A tap sends
 * all three values to a listener resolved in onAttach, which is the parent fragment when there is
 * one and otherwise the host context.
 */
package uk.co.zalvano.deprecated_screens;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SeriesLightModel;

public class BuyCardFragment extends Fragment {
    /**
     * These keys are shared between newInstance, which writes the arguments, and onCreate, which
     * reads them back.
     */
    private static final String SERIES_MODEL_ARG = "SERIES_MODEL_ARG";
    private static final String TYPE_ARG = "TYPE_ARG";
    private static final String POSITION_ARG = "POSITION_ARG";

    @BindView(R.id.fragment_buyCard_title)
    TextView mTitleTv;
    @BindView(R.id.fragment_buyCard_price)
    TextView mSubTitleTv;
    @BindView(R.id.fragment_buyCard_description)
    TextView mDescriptionTv;
    @BindView(R.id.fragment_buyCard_card)
    CardView mCard;
    @BindView(R.id.fragment_buyCard_promoImg)
    ImageView imgPromo;

    private SeriesLightModel model;
    private int type;
    private int position;

    private Unbinder unbinder;

    private OnCardItemClickListener mListener;

    /**
     * The model travels as a Parcelable inside the arguments, so it survives the fragment being
     * recreated by the framework.
     */
    public static BuyCardFragment newInstance(int type, int position, SeriesLightModel model) {
        Bundle args = new Bundle();

        args.putParcelable(SERIES_MODEL_ARG, model);
        args.putInt(TYPE_ARG, type);
        args.putInt(POSITION_ARG, position);

        BuyCardFragment fragment = new BuyCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment takes priority over the host. Pages created through BuyFragment's
        // child fragment manager therefore report to BuyFragment.
        Fragment parent = getParentFragment();
        try {
            if (parent != null) {
                mListener = (OnCardItemClickListener) parent;
            } else {
                mListener = (OnCardItemClickListener) context;
            }
        } catch (ClassCastException e) {
            // If the chosen object does not implement the interface, the listener stays null and
            // taps are silently ignored.
            mListener = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each missing argument gets its own fallback: an empty SeriesLightModel, and -1 for type
        // and position. A type of -1 matches no case in the switch below, so the layout's own
        // colours are kept.
        model = getArguments() != null && getArguments().containsKey(SERIES_MODEL_ARG) ? getArguments().getParcelable(SERIES_MODEL_ARG) : new SeriesLightModel();
        type = getArguments() != null && getArguments().containsKey(TYPE_ARG) ? getArguments().getInt(TYPE_ARG) : -1;
        position = getArguments() != null && getArguments().containsKey(POSITION_ARG) ? getArguments().getInt(POSITION_ARG) : -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_buy_card, container, false);
        // Binding must happen before any annotated field is touched. The returned unbinder is kept
        // so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        mTitleTv.setText(model.getName());
        mSubTitleTv.setText(model.getFormattedPrice());

        // An empty description leaves whatever text the layout already holds. Otherwise the HTML
        // markup is rendered as styled text.
        if (!TextUtils.isEmpty(model.getDescription())) {
            mDescriptionTv.setText(Html.fromHtml(model.getDescription()));
        }

        // MEMBERSHIP and PACKAGES give light backgrounds with black text. OTHER_PACKAGES gives a
        // grey background with white text.
        switch (type) {
            case BuyCardsAdapter.BUY_TYPE.MEMBERSHIP:
                mCard.setCardBackgroundColor(Color.parseColor("#fafafa"));
                mTitleTv.setTextColor(Color.BLACK);
                mSubTitleTv.setTextColor(Color.BLACK);
                mDescriptionTv.setTextColor(Color.BLACK);
                break;

            case BuyCardsAdapter.BUY_TYPE.PACKAGES:
                mCard.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
                mTitleTv.setTextColor(Color.BLACK);
                mSubTitleTv.setTextColor(Color.BLACK);
                mDescriptionTv.setTextColor(Color.BLACK);
                break;

            case BuyCardsAdapter.BUY_TYPE.OTHER_PACKAGES:
                mCard.setCardBackgroundColor(Color.parseColor("#9B9B9B"));
                mTitleTv.setTextColor(Color.WHITE);
                mSubTitleTv.setTextColor(Color.WHITE);
                mDescriptionTv.setTextColor(Color.WHITE);
                break;

            default:
                break;
        }

        // INVISIBLE hides the promo image but keeps its layout space, unlike GONE.
        imgPromo.setVisibility(model.isFeatureOnWeb() ? View.VISIBLE : View.INVISIBLE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view being destroyed without bind ever having run.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * ButterKnife attaches this handler to the content view in BuyCardFragment_ViewBinding. A null
     * listener makes the tap a no-op.
     */
    @OnClick(R.id.fragment_buyCard_content)
    public void onCardItemClicked() {
        if (mListener != null) {
            mListener.onCardItemClick(type, position, model);
        }
    }

    interface OnCardItemClickListener {
        void onCardItemClick(int type, int position, SeriesLightModel model);
    }
}
