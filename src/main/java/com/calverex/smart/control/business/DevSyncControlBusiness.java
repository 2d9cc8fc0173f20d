/*
 * Builds two session-bound requests to the linkage multi-control API for a given gid: one fetches
 * a device's multi-control list, the other moves devices between multi-control groups. Each method
 * fills an ApiParams and hands it to asyncRequest along with the type the response should take, so
 * the result reaches the caller through the given listener.
 */
package com.calverex.smart.control.business;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.smart.control.bean.DeviceSyncControlBean;

public class DevSyncControlBusiness extends Business {
    /**
     * 查询群控列表
     *
     * @param devId devId
     */
    public void getMultiControlList(long gid, String devId, ResultListener<DeviceSyncControlBean> resultListener){
        // This API name is paired with version 2.0, while the group change below uses 1.0.
        ThingApiParams apiParams = new ApiParams("thing.m.linkage.multi.control.list","2.0");
        apiParams.putPostData("devId",devId);
        apiParams.setSessionRequire(true);
        apiParams.setGid(gid);
        // The response is expected as a DeviceSyncControlBean and goes to resultListener.
        asyncRequest(apiParams, DeviceSyncControlBean.class,resultListener);
    }

    /**
     * 设置群组绑定
     *
     * @param gid          gid
     * @param devIds       设备 IDs
     * @param fromMcId     来自哪个设备群组
     * @param toMcId       绑定到设备群组
     * @param resultListener resultListener
     */
    public void changeMcGroup(long gid, String devIds, long fromMcId, long toMcId, ResultListener<Boolean> resultListener){
        ThingApiParams apiParams = new ApiParams("thing.m.linkage.mc.group.change","1.0");
        // devIds is sent as one string post field, not as a list.
        apiParams.putPostData("devIds",devIds);
        apiParams.putPostData("fromMcId",fromMcId);
        apiParams.putPostData("toMcId",toMcId);
        apiParams.setGid(gid);
        apiParams.setSessionRequire(true);
        // The response is read as a Boolean and passed to resultListener.
        asyncRequest(apiParams,Boolean.class,resultListener);
    }

}
