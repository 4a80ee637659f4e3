/*
 * Hosts AddInterestedAreaFragment and passes its outcome back to the caller. createIntent puts the
 * caller's areas under "user_interested_areas". onCreate inflates the layout, binds views and
 * builds the fragment from that extra. When the fragment reports completion, the new and deleted
 * areas go into a RESULT_OK result Intent under EXTRA_NEW_AREAS and EXTRA_DELETED_AREAS, and the
 * activity finishes.
 */
package com.prisaria.sohoapp.feature.home.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.views.AddInterestedAreaFragment

class AddInterestedAreaActivity : AbsActivity() {

    companion object {
        /**
         * areas defaults to null, in which case the extra holds null and initView passes null on
         * to the fragment.
         */
        fun createIntent(context: Context, areas: ArrayList<InterestedArea>? = null): Intent {
            return Intent(context, AddInterestedAreaActivity::class.java).apply {
                putParcelableArrayListExtra("user_interested_areas", areas)
            }
        }

        /**
         * Keys the caller reads from the result Intent; both lists are copied into new ArrayLists
         * so they can be stored as parcelable extras.
         */
        const val EXTRA_NEW_AREAS = "new_areas"
        const val EXTRA_DELETED_AREAS = "deleted_areas"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_interested_area)
        ButterKnife.bind(this)

        initView()
    }


    private fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = AddInterestedAreaFragment.newInstance(
            intent.getParcelableArrayListExtra<InterestedArea>("user_interested_areas"),
            true
        )
        // The listener is set before the transaction is committed, so it is in place before the
        // fragment can report back.
        fragment.setInteractionListener(object : AddInterestedAreaFragment.OnFragmentInteractionListener {
            override fun onInteractionCompleted(newAreas: List<InterestedArea>, deletedAreas: List<InterestedArea>, interestedAreaCount: Int) {
                val data = Intent().apply {
                    putParcelableArrayListExtra(EXTRA_NEW_AREAS, ArrayList(newAreas))
                    putParcelableArrayListExtra(EXTRA_DELETED_AREAS, ArrayList(deletedAreas))
                }
                setResult(RESULT_OK, data)
                fragment.activity?.finish()
            }
        })

        // Each onCreate, recreation included, replaces whatever is in fl_container with this new
        // fragment, which carries the listener.
        transaction.replace(R.id.fl_container, fragment).commit()
    }
}
