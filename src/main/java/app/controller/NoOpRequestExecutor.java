package app.controller;

import d8.g_2;

import app.usage.BaseRequest;

/**
 * Sends requests with no preparation and ignores every result.
 */
public final class NoOpRequestExecutor extends RequestExecutor{

    public NoOpRequestExecutor(BaseRequest req){
        super(req);
    }

    @Override
    public final void prepare(){}

    @Override
    public final void onResult(g_2 r){}
}
