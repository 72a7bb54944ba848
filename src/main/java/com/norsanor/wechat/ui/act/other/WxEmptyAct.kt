/*
 * Opens the contact picker in group-send mode as soon as its listeners are set up, and builds no
 * UI of its own. When the picker returns OK, it passes the chosen ids, names and avatars to the
 * group-send content screen and then closes itself.
 */
package com.norsanor.wechat.ui.act.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.ui.act.WxContactsAct

class WxEmptyAct : WxBaseAct() {

    var user_id: String = ""
    var names: String = ""
    var avatars: String = ""

    override fun initView() {

    }

    override fun initListener() {
        var bundle = Bundle()
        bundle.putInt("type", WxContactsAct.groupSendMan)
        val intent = Intent(this, WxContactsAct::class.java)
        intent.putExtras(bundle)
        // Request code 20 must match the branch in onActivityResult that reads the picked
        // contacts.
        startActivityForResult(intent, 20)
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                20 -> {
                    // The picker must return the ids, names and avatars extras; a missing one
                    // makes the !! throw.
                    user_id = data?.getStringExtra("ids")!!
                    names = data?.getStringExtra("names")!!
                    avatars = data?.getStringExtra("avatars")!!
                    WxGroupSendContentAct.start(getActivity(), user_id, names, true,avatars)
                    // Finishing here means going back from the content screen does not return to
                    // this blank screen.
                    finish()
                }
            }
        }
    }
}
