/*
 * A request executor whose preparation and result hooks do nothing, so executing only sends the
 * request.
 */
package app.controller;

import org.jsoup.nodes.Document;

import app.usage.BaseRequest;

public final class NoOpRequestExecutor extends RequestExecutor{

    public NoOpRequestExecutor(BaseRequest req){
        super(req);
    }

    @Override
    public final void prepare(){}

    @Override
    public final void onResult(Document r){}
}
