/*
 * Shows one image in a view wrapped by a PhotoViewAttacher and closes the hosting activity when
 * the image is tapped. The URL travels through the fragment's argument bundle under the key "url":
 * newInstance stores it, onCreate reads it back, and onActivityCreated loads it into the ImageView
 * that onCreateView inflated. The view must therefore exist before loading starts. Resume and
 * pause of the page are reported to MobclickAgent.
 */
package com.solvefen.pelledor.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.widgets.photoview.PhotoViewAttacher;
import com.solvefen.pelledor.widgets.photoview.PhotoViewTapListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.shgft.gzychb.R;
import com.umeng.analytics.MobclickAgent;

public class ImageDetailFragment extends Fragment {


    private String imageUrl;
    private ImageView imageView;
    private ProgressBar loadingBar;

    DisplayImageOptions displayOptions;
    private PhotoViewAttacher photoViewAttacher;

    /**
     * Passes the URL as an argument rather than through a constructor, so it survives when the
     * framework recreates the fragment from its saved arguments.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was created without arguments, for example by the framework's
        // no-argument constructor instead of newInstance.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = (ImageView) v.findViewById(R.id.image);
        // The tap listener is registered on the attacher, not on the ImageView, so the attacher
        // has to exist first.
        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.setOnViewTapListener(new PhotoViewTapListener() {
            @Override
            public void onViewTap(ImageView view, float x, float y) {
                // A tap anywhere on the image ends the whole activity, not just this fragment.
                getActivity().finish();
            }
        });

        loadingBar = (ProgressBar) v.findViewById(R.id.loading);
        return v;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Local paths are loaded from storage, everything else from the network
       if(imageUrl.contains("storage")){
           ImageLoader2.loadFileImage(getActivity(), imageUrl, imageView);
       }else{
           ImageLoader2.loadImage(getActivity(), imageUrl,imageView);
       }

    }

}
