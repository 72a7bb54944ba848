/*
 * Loads, adds, updates and deletes WxChangeListBean records in the table named CHANGE_LIST through
 * the Room singleton. Reads hop to Dispatchers.IO and set msgLive back on viewModelScope's main
 * dispatcher. Writes run synchronously and never touch msgLive, so observers see changes only
 * after getChangeList or getChangeById runs again.
 */
package com.norsanor.wechat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.wechat.bean.WxChangeListBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class WxChangeVM : ViewModel(){

    open val msgLive = MutableLiveData<List<WxChangeListBean>>()

    open fun getChangeList(){
        viewModelScope.launch {
            val list = getListData()
            msgLive.value = list
        }
    }

    open fun getChangeById(id:Int){
        viewModelScope.launch {
            // Uses the same read path with a where clause on the numeric id, so an unknown id
            // posts an empty list.
            val list = getListData("id = $id")
            msgLive.value = list
        }
    }

    private suspend fun getListData(where:String? = null):List<WxChangeListBean> =
        withContext(Dispatchers.IO){
            Room.getInstance()?.query("CHANGE_LIST",where,null,WxChangeListBean::class.java) ?: arrayListOf()
        }

    open fun addChange(data:WxChangeListBean){
        val obj = JSON.parseObject(JSON.toJSONString(data))
        obj.remove("id")
        Room.getInstance()?.insert("CHANGE_LIST",obj)
    }

    open fun updataChange(data:WxChangeListBean){
        // The bean is turned into a generic JSON object keyed by field name; the id stays in it
        // and also selects the row.
        val obj = JSON.parseObject(JSON.toJSONString(data))
        Room.getInstance()?.update("CHANGE_LIST",obj,"id = ${data.id}",null)
    }

    open fun deleteChange(data:WxChangeListBean){
        Room.getInstance()?.delete("CHANGE_LIST","id = ${data.id}",null)
    }

}
