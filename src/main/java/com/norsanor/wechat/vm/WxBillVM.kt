/*
 * Serves bill records from the table named BILL_LIST under the same contract as WxChangeVM. Reads
 * run on the IO dispatcher and publish to msgLive. Add, update and delete write straight to the
 * store on the caller's thread.
 */
package com.norsanor.wechat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.wechat.bean.WxChangeListBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxBillVM : WxChangeVM(){

    override val msgLive = MutableLiveData<List<WxChangeListBean>>()

    /**
     * Overridden because the parent's private getListData is bound to CHANGE_LIST, so inherited
     * readers would hit the wrong table.
     */
    override fun getChangeList(){
        viewModelScope.launch {
            val list = getListData()
            msgLive.value = list
        }
    }

    override fun getChangeById(id:Int){
        viewModelScope.launch {
            val list = getListData("id = $id")
            msgLive.value = list
        }
    }

    /**
     * Falls back to an empty list when Room has no instance or the query yields null.
     */
    private suspend fun getListData(where:String? = null):List<WxChangeListBean> =
        withContext(Dispatchers.IO){
            Room.getInstance()?.query("BILL_LIST",where,null,WxChangeListBean::class.java) ?: arrayListOf()
        }

    override fun addChange(data:WxChangeListBean){
        val obj = JSON.parseObject(JSON.toJSONString(data))
        // Drops the bean's id key so the inserted record does not carry it.
        obj.remove("id")
        Room.getInstance()?.insert("BILL_LIST",obj)
    }

    override fun updataChange(data:WxChangeListBean){
        val obj = JSON.parseObject(JSON.toJSONString(data))
        Room.getInstance()?.update("BILL_LIST",obj,"id = ${data.id}",null)
    }

    override fun deleteChange(data:WxChangeListBean){
        Room.getInstance()?.delete("BILL_LIST","id = ${data.id}",null)
    }

}
