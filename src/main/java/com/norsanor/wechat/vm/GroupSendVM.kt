/*
 * Holds the GROUP_SEND table's rows for the UI. getSendList loads them off the main thread into
 * msgLive, while the add and delete methods write through Room directly on the calling thread.
 */
package com.norsanor.wechat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.wechat.bean.GroupSendBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupSendVM: ViewModel() {

    val msgLive = MutableLiveData<List<GroupSendBean>>()

    fun getSendList(){
        viewModelScope.launch {
            // The query runs on Dispatchers.IO. The assignment then resumes on viewModelScope's
            // main dispatcher, where setting value is allowed.
            msgLive.value = getListData()
        }
    }

    private suspend fun getListData(where:String? = null): List<GroupSendBean> {
        return withContext(Dispatchers.IO){
            // A null where selects every row; !! throws if Room.getInstance() or the query yields
            // null.
            Room.getInstance()?.query("GROUP_SEND", where, null, GroupSendBean::class.java)!!
        }
    }

    fun addSend(data: GroupSendBean){
        // The bean becomes a JSON object with id removed, so the insert lets the table assign it.
        // The returned row id is written back into data, or 0 when there is no Room instance.
        JSON.parseObject(JSON.toJSONString(data)).apply {
            remove("id")
            data.id = Room.getInstance()?.insert("GROUP_SEND", this)?.toInt() ?: 0
        }
    }

    fun deleteSend(data: GroupSendBean) {
        Room.getInstance()?.delete("GROUP_SEND", "id = ${data.id}", null)
    }

    fun deleteAllSend(){
        Room.getInstance()?.deleteAll("GROUP_SEND")
    }
}
