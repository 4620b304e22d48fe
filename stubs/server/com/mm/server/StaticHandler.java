// A small working replacement of the shop's backend for local runs and tests: serves the image files and the H5 page.
package com.mm.server;

/** static/<name>: the placeholder images and the H5 page (h5.html) under stubs/server/data/static that the seed links to. */
public class StaticHandler {

    public void register(Router router) {
        router.addPrefix("static/", request -> {
            String name = request.path.substring("static/".length());
            if (!name.matches("[A-Za-z0-9_.-]+")) {
                throw new java.io.FileNotFoundException(name);
            }
            return ShopServer.bytes(ShopServer.DATA + "static/" + name);
        });
    }
}
