/*
 * Collects runtime permissions, each with a flag for showing a rationale, and asks the system for
 * the ones not yet granted. Callers chain addRequest, then call requestPermissions with a request
 * code, then pass the arrays from the activity's permission callback to handleResult. handleResult
 * turns those arrays into the list of denied permissions whose flag is set. requestPermissions and
 * getUngrantedPermissions both prune already granted entries from the shared request list.
 */
package com.valrivio.library.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionRequestBuilder {

    //要请求授权的列表
    private List<PermissionRequest> requests = new ArrayList<>();
    /**
     * Both pruning loops use this for their grant checks. It is set to null after
     * getUngrantedPermissions, and by requestPermissions when nothing is left to ask for.
     */
    private Activity activity;
    /**
     * Set only when requestPermissions actually sends a request; handleResult subtracts it from
     * the current time and then resets it to 0.
     */
    private long startTime;

    public class RequestReuslt {
        public boolean granted;
        //被拒绝授权且要求显示理由的权限
        public List<String> rationalePermissions;

        //表示申请过程花费的毫秒数
        public long duration;
    }

    public class PermissionRequest {
        private String name;
        //是否显示理由
        private boolean showRationale;

        private PermissionRequest() {
        }

        private PermissionRequest(String name, boolean showRationale) {
            this.name = name;
            this.showRationale = showRationale;
        }

        public String getName() {
            return name;
        }

        public boolean getShowRationale() {
            return showRationale;
        }

        public void setShowRationale(boolean showRationale) {
            this.showRationale = showRationale;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public PermissionRequestBuilder(Activity act) {
        activity = act;
    }

    public PermissionRequestBuilder addRequest(String permission, boolean showRationale) {

        PermissionRequest request = new PermissionRequest(permission, showRationale);

        requests.add(request);

        return this;
    }

    public String[] getUngrantedPermissions() {
        //把已经授权的权限先删除掉
        for (Iterator<PermissionRequest> iter = requests.iterator(); iter.hasNext(); ) {
            PermissionRequest requst = iter.next();
            //已经授权的跳过
            if (ContextCompat.checkSelfPermission(activity, requst.getName()) == PackageManager.PERMISSION_GRANTED) {
                iter.remove();
            }
        }
        List<String> lst = new ArrayList<>();
        for (PermissionRequest req : requests) {
            lst.add(req.getName());
        }

        activity = null;//用过后就清空
        return lst.toArray(new String[lst.size()]);
    }

    /**
     * Falls back to a fresh request with a null name and showRationale false, so a permission that
     * was never added, or was pruned as granted, is never reported for a rationale.
     */
    public PermissionRequest findRequest(String permission) {
        if (requests == null) {
            return new PermissionRequest();
        }
        for (PermissionRequest req : requests) {
            if (req.getName().equals(permission)) {
                return req;
            }
        }
        return new PermissionRequest();
    }

    //处理系统返回的授权结果
    public RequestReuslt handleResult(String[] permissions, @NonNull int[] grantResults) {

        List<String> rationalePerm = new ArrayList<>();

        // Only denied permissions whose request asked for a rationale are kept. For example,
        // permissions {CAMERA, STORAGE} with results {DENIED, GRANTED}, where CAMERA was added
        // with showRationale true, give [CAMERA]. permissions is indexed by grantResults
        // positions, so both arrays must be the same length.
        if (EmptyUtils.isNotEmpty(permissions) && EmptyUtils.isNotEmpty(grantResults)) {
            for (int i = 0; i < grantResults.length; i++) {
                //如果拒绝了权限，那么判断是否显示理由....
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequest req = findRequest(permissions[i]);
                    //显示理由的返回给调用对象，由用户处理
                    if (req.getShowRationale()) {
                        rationalePerm.add(permissions[i]);
                    }
                }
            }
        }

        RequestReuslt result = new RequestReuslt();
        result.granted = !rationalePerm.isEmpty();
        result.rationalePermissions = rationalePerm;
        // If requestPermissions never set startTime, it is still 0 here and duration is simply the
        // current time in milliseconds.
        result.duration = System.currentTimeMillis() - startTime;
        startTime = 0;
        return result;
    }

    //请求授权
    public boolean requestPermissions(int requestCode) {
        if (requests == null) {
            return false;
        }
        for (Iterator<PermissionRequest> iter = requests.iterator(); iter.hasNext(); ) {
            PermissionRequest requst = iter.next();
            //已经授权的跳过
            if (ContextCompat.checkSelfPermission(activity, requst.getName()) == PackageManager.PERMISSION_GRANTED) {
                iter.remove();
                continue;
            }
        }
        List<String> lst = new ArrayList<>();
        for (PermissionRequest req : requests) {
            lst.add(req.getName());
        }

        // The start time is recorded only when a request is actually sent; with nothing to ask
        // for, false comes back and no system request is made.
        if (EmptyUtils.isNotEmpty(lst)) {
            String[] perm = lst.toArray(new String[lst.size()]);
            ActivityCompat.requestPermissions(activity, perm, requestCode);
            startTime = System.currentTimeMillis();
            return true;
        }
        activity = null;//用过后就清空
        return false;
    }

    public List<PermissionRequest> getRequests() {
        return requests;
    }

}
