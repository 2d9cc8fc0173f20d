/*
 * Declares the contract for a camera station screen: a view interface that lists display
 * operations for device lists, sub-device covers, loading, toasts, errors and siren state, plus a
 * model interface.
 */
package com.calverex.smart.ipc.station.contract;

import androidx.annotation.NonNull;

import com.calverex.smart.ipc.station.bean.SubDeviceCoverBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public interface CameraStationContract {
    interface ICameraStationView{
        void showErrorMessage(@NonNull String errorMsg);
        void setRefreshing(boolean isRefreshing);
        void showDeviceList(List<DeviceBean> deviceBeans);
        void showSubDeviceCovers(final ArrayList<SubDeviceCoverBean>covers);
        void showLoading();
        void hideLoading();
        void showToast(String message);
        void updateAlertSirenState(boolean sirenState);
        void setSirenEnabled(boolean enabled);
        void refreshView();
        void finish();
    }
    /**
     * Declares no methods, so implementations take on no obligations from it.
     */
    interface ICameraStationModel{

    }
}
