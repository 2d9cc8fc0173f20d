/*
 * Asks the server to create a default mesh for a group through one asynchronous API call: it names
 * the endpoint and version, attaches the group id, and lets the inherited asyncRequest produce the
 * SigMeshExtBean result.
 */
package com.calverex.smart.activator.common.info.biz.business

import com.ai.ct.CoverageProbe
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.ThingApiParams
import com.calverex.smart.lighting.bean.SigMeshExtBean

class MeshBusiness : Business() {
    fun createDefaultMesh(gid: Long, callback: ResultListener<SigMeshExtBean>) {
        val params: ThingApiParams = ApiParams(
            "thing.m.cl.project.default.mesh.create",
            "1.0"
        )
        params.setGid(gid)
        // Nothing is returned; the result reaches callback, and the class argument tells
        // asyncRequest which type to build.
        asyncRequest(params, SigMeshExtBean::class.java, callback)
        // These probe calls pass no request data.
        CoverageProbe.record()
        CoverageProbe.record()
        CoverageProbe.recordValue(0)
        CoverageProbe.record()
        CoverageProbe.recordValue(0)
        CoverageProbe.record()
        CoverageProbe.recordValue(0)
        CoverageProbe.recordValue(0)
        CoverageProbe.record()
        CoverageProbe.record()
        CoverageProbe.recordValue(0)
        CoverageProbe.record()
        CoverageProbe.recordValue(0)
        CoverageProbe.recordValue(0)
    }
}
