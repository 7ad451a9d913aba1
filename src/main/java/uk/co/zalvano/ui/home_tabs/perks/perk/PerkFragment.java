/*
 * Shows a single perk passed in as a Parcelable argument: the brand logo, title, brand name and
 * HTML description, plus one way to redeem it. newInstance stores the perk in the arguments,
 * onCreate reads it back, and onViewCreated calls setUpUi once the view binding exists. The
 * redemption choices are tried in a fixed order: a text code first, then a website button, then a
 * QR code image. The first one that is non-empty is the only one made visible.
 */
package uk.co.zalvano.ui.home_tabs.perks.perk;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.RebelPerkModel;
import uk.co.zalvano.databinding.FragmentPerkBinding;

public class PerkFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes the perk, and onCreate, which reads it.
     */
    private final static String PERK_ARG = "perkArg";
    FragmentPerkBinding binding;
    RebelPerkModel perk;

    /**
     * Fragments must keep an empty constructor for recreation, so the perk travels in the
     * arguments bundle. After a restore the system hands those arguments back and onCreate reads
     * them again.
     */
    public static PerkFragment newInstance(RebelPerkModel perk) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PERK_ARG, perk);
        PerkFragment fragment = new PerkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The perk stays null when no arguments were set. setUpUi reads it without a check, so use
        // newInstance to create this fragment.
        if (getArguments() != null)
            perk = getArguments().getParcelable(PERK_ARG);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentPerkBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpUi();
    }

    private void setUpUi() {

        // The logo is loaded only for a non-empty URL. Otherwise the logo view keeps whatever the
        // layout gives it.
        if (perk.getBrandImageUrl() != null && !perk.getBrandImageUrl().isEmpty()) {
            Glide.with(binding.getRoot().getContext())
                    .load(perk.getBrandImageUrl())
                    .dontAnimate()
                    .into(binding.brandLogo);
        }
        binding.perkName.setText(perk.getTitle());
        binding.perkBrand.setText(perk.getBrandName());

        // FROM_HTML_MODE_COMPACT exists only on API 24 and above. Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.perkDescription.setText(Html.fromHtml(perk.getHtmlDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.perkDescription.setText(Html.fromHtml(perk.getHtmlDescription()));
        }

        // Priority chain: a non-empty code wins, even if a URL or QR URL is also present. Those
        // two are only checked when the ones before them are null or empty.
        if (perk.getRedemptionCode() != null && !perk.getRedemptionCode().isEmpty()) {
            binding.redemptionCodeWrapper.setVisibility(View.VISIBLE);
            binding.redemptionCodeValue.setText(Html.fromHtml(perk.getRedemptionCode()));
            binding.redemptionCodeValue.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning true lets the selection menu open, so the code can still be
                    // copied.
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // hide the share option from the text selection menu
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        menu.removeItem(android.R.id.shareText);
                    return true;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    // Returning false passes the click to the default handling, so copy and
                    // select-all keep working.
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } else if (perk.getRedemptionUrl() != null && !perk.getRedemptionUrl().isEmpty()) {
                binding.visitWebsiteBtn.setVisibility(View.VISIBLE);
                binding.visitWebsiteBtn.setOnClickListener(v -> {
                    Uri url = Uri.parse(perk.getRedemptionUrl().startsWith("http://")
                            || perk.getRedemptionUrl().startsWith("https://") ?
                            perk.getRedemptionUrl() : "http://" + perk.getRedemptionUrl());
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
                    // The browser is opened with the custom enter and exit animations passed as
                    // activity options.
                    startActivity(launchBrowser, ActivityOptions.makeCustomAnimation(getContext(), R.anim.enter,
                            R.anim.exit).toBundle());
                });
        } else if (perk.getRedemptionQrCodeUrl() != null && !perk.getRedemptionQrCodeUrl().isEmpty()) {
                    binding.qrCodeImg.setVisibility(View.VISIBLE);
                    Glide.with(requireContext())
                            .load(perk.getRedemptionQrCodeUrl())
                            .dontAnimate()
                            .into(binding.qrCodeImg);
                }
    }
}
