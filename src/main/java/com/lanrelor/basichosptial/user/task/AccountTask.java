package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * One request of the account screens (the shape of the register tasks, one api each). By default
 * the reply carries nothing the screen needs and a success posts Events.RegisterSuccessEvent,
 * which the waiting screen handles.
 */
abstract class AccountTask<T> extends RequestCallBackAdapter<T> implements ListPagerRequestListener {

    protected final AppHttpRequest<T> request;

    AccountTask(Activity activity, Object target, String apiName) {
        super(activity, target);
        // The request reports to this task, so a subclass's parseResponse and onResult get its
        // reply.
        request = new AppHttpRequest<>(activity, this);
        request.setApiName(apiName);
    }

    public void request() {
        request.request();
    }

    @Override
    public T parseResponse(JSONObject response) throws AppPaserException {
        // Nothing is parsed by default; tasks whose screen needs the reply override this.
        return null;
    }

    @Override
    public void onResult(T result) {
        // A subclass that overrides onResult posts no RegisterSuccessEvent unless it does so
        // itself.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public void loadFirstPage() {
        request();
    }

    @Override
    public void loadNextPage() {
    }

    @Override
    public boolean isLastPage() {
        return false;
    }
}
