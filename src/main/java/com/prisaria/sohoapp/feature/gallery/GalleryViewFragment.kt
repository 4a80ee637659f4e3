/*
 * Shows the photos from its arguments in a swiping pager and passes the close button on to its
 * host. onAttach requires the host to implement GalleryViewFragmentListener. onViewCreated then
 * starts a presenter that calls initView, which builds the pager adapter from the argument array.
 */
package com.prisaria.sohoapp.feature.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.data.models.Photo

class GalleryViewFragment : BaseFragment(), GalleryViewFragmentContract.ViewInteractable {

    interface GalleryViewFragmentListener {
        fun onCloseClicked()
    }

    @BindView(R.id.gallery_pager)
    lateinit var galleryPager: GalleryHackyViewPager

    private lateinit var presenter: GalleryViewFragmentContract.ViewPresentable
    private var photos: List<Photo>? = null
    private var listener: GalleryViewFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_gallery, container, false)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = GalleryViewFragmentPresenter(this)
        presenter.startPresenting()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Failing here at attach time means that an attached fragment has a listener for the close
        // button.
        if (context is GalleryViewFragmentListener) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement GalleryViewFragmentListener")
        }
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun initView() {
        arguments?.let {
            // Each element is cast back to Photo. A missing array leaves photos null, and the
            // pager then gets no adapter.
            photos = it.getParcelableArray(IMAGES)?.map { parcelable -> parcelable as Photo }
            photos?.let {
                val adapter = GalleryImageViewPager(galleryPager.context)
                // Photos whose image is null are dropped, so the pager can have fewer pages than
                // photos has entries.
                adapter.setDataSet(it.map { photo ->
                    photo.image
                }.filterNotNull())

                galleryPager.adapter = adapter
            }
        }
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    @OnClick(R.id.close_btn)
    fun onCloseClick() {
        listener?.onCloseClicked()
    }

    companion object {
        private const val IMAGES = "images"

        /**
         * Stores the array under IMAGES, the key that initView reads back once the view exists.
         */
        fun newInstance(photos: Array<Photo>): GalleryViewFragment {
            val fragment = GalleryViewFragment()
            val bundle = Bundle()
            bundle.putParcelableArray(IMAGES, photos)
            fragment.arguments = bundle

            return fragment
        }
    }
}
