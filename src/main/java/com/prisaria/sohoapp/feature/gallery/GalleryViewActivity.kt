/*
 * Hosts a full-screen photo gallery. On create it builds a presenter, and the presenter calls back
 * initView, which reads the photos from the launching intent and places a GalleryViewFragment in
 * the container. The fragment's close button reaches this activity through
 * GalleryViewFragmentListener and is passed on to the presenter. onDestroy stops the presenter,
 * which disposes its subscriptions.
 */
package com.prisaria.sohoapp.feature.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface
import io.reactivex.disposables.CompositeDisposable

class GalleryViewActivity : AbsActivity(), GalleryViewContract.ViewInteractable, GalleryViewFragment.GalleryViewFragmentListener {

    private val loadingDialog = LoadingDialog(this)
    private lateinit var presenter: GalleryViewContract.ViewPresentable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        val view: GalleryViewContract.ViewInteractable = this
        val navigator: NavigatorInterface = NavigatorImpl.newInstance(this)
        val compositeDisposable = CompositeDisposable()
        presenter = GalleryViewPresenter(view, navigator, compositeDisposable)
        // A non-null bundle means the activity is being recreated, but this presenter calls
        // initView either way, so the fragment is replaced on every create.
        presenter.startPresenting(savedInstanceState != null)
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun showError(throwable: Throwable) {
        handleError()
    }

    override fun showLoading() {
        loadingDialog.show(getString(R.string.common_deleting))
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun initView() {
        // A missing extra falls back to an empty list, so the fragment gets an empty array rather
        // than null.
        val fragment = GalleryViewFragment.newInstance(
            (intent.getParcelableArrayListExtra<Photo>(EXTRA_PHOTOS) ?: emptyList<Photo>().toMutableList())
                .toTypedArray()
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun onCloseClicked() {
        presenter.onCloseClicked()
    }

    companion object {
        const val EXTRA_PHOTOS = "photos"

        /**
         * Starting the gallery through this puts the photos under EXTRA_PHOTOS, the key that
         * initView reads.
         */
        fun createIntent(context: Context, photos: ArrayList<Photo>) =
            Intent(context, GalleryViewActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_PHOTOS, photos)
            }
    }
}
