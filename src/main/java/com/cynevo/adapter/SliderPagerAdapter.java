/*
 * Feeds a ViewPager carousel of home-page offers, one slide per element of the list passed in,
 * which is kept by reference rather than copied. Each slide is inflated from slider_layout, filled
 * with the merchant image, program name, offer value and title, and then added to the container.
 * The slide view itself is returned as the page key, which isViewFromObject and destroyItem both
 * rely on. Tapping a slide asks the hosting HomeActivity to open the deal's details and logs two
 * analytics events with the offer id and title.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.cynevo.Constant;
import com.cynevo.R;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.model.HomePageResponse;
import com.cynevo.utility.Utility;

import java.util.List;

public class SliderPagerAdapter extends PagerAdapter {
    /**
     * This is a raw list whose elements are cast to CarouselOffersBean wherever they are read.
     */
    List offers;
    /**
     * The field serves as a Context for the inflater service and analytics, and on tap it is cast
     * to HomeActivity, so it must be that activity.
     */
    private Context activity;
    private LayoutInflater layoutInflater;


    public SliderPagerAdapter(Context activity, List offers) {

        this.activity = activity;
        this.offers = offers;
    }


    @Override
    public int getCount() {
        // Counts the list the caller still holds, so if the caller changes that list,
        // notifyDataSetChanged must be called on this adapter.
        return  offers.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the slide view itself, so an identity comparison
        // is enough.
        return view == object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {




        // The inflater is fetched again on every call and stored in the field only for the inflate
        // that follows.
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.slider_layout, container, false);
        CoordinatorLayout cvMerchantView = view.findViewById(R.id.cv_merchant_view);
        // The listener captures position, so it reads the element at that index when the slide is
        // tapped, not when it is created.
        cvMerchantView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) activity).openDealDetails(((HomePageResponse.ResponseDataBean.CarouselOffersBean)offers.get(position)).getId(),((HomePageResponse.ResponseDataBean.CarouselOffersBean)offers.get(position)).getBHCountryId(),false ,"");
                {
                    // One bundle carries the offer id and title and is logged under both the
                    // carousel-banner and national-deal event names.
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.offerIdKey,((HomePageResponse.ResponseDataBean.CarouselOffersBean)offers.get(position)).getId());
                    bundle.putString(Constant.offerNameKey,((HomePageResponse.ResponseDataBean.CarouselOffersBean)offers.get(position)).getOfferTitle());

                    Utility.logAnalyticsEvent(activity,Constant.carouselBannerTapEvent,bundle);
                    Utility.logAnalyticsEvent(activity,Constant.nationalDealTapEvent,bundle);




                }
            }
        });
        ImageView imageView = view.findViewById(R.id.iv_merchant_logo);
        TextView merchant = view.findViewById(R.id.tv_merchant_name);
        TextView cashbackText = view.findViewById(R.id.cb_value);
        TextView title = view.findViewById(R.id.offer_title);
        String merchantName = ((HomePageResponse.ResponseDataBean.CarouselOffersBean)offers.get(position)).getProgramName();
        String cashbackStr = ((HomePageResponse.ResponseDataBean.CarouselOffersBean)offers.get(position)).getOfferValue();
        String titleStr = ((HomePageResponse.ResponseDataBean.CarouselOffersBean)offers.get(position)).getOfferTitle();

        Utility.loadImage(activity, ((HomePageResponse.ResponseDataBean.CarouselOffersBean)offers.get(position)).getImageUrl(), imageView, null);
        merchant.setText(merchantName);
        cashbackText.setText(cashbackStr);
        title.setText(titleStr);

        // PagerAdapter does not attach the page itself, so the view must be added to the container
        // before it is returned.
        container.addView(view);

        return view;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView from instantiateItem, since the object passed here is the view
        // returned there.
        container.removeView((View) object);
    }
}
