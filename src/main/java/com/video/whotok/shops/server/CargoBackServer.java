/*
 * A single shared instance that hands out a fixed list of shop photo URLs built from a hard-coded
 * array.
 */
package com.video.whotok.shops.server;

import java.util.ArrayList;

public class CargoBackServer {
    private static CargoBackServer instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static CargoBackServer getInstance() {
        if (instance == null) {
            instance = new CargoBackServer();
        }
        return instance;
    }

    /**
     * 店铺照片集合
     *
     * @return List
     */
    public ArrayList<String> getShopImgList() {
        // A new list on each call, so a caller changing it doesn't affect later calls.
        ArrayList<String> imgUrls = new ArrayList<>();
        String[] imgArr = {"https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3860951397,996757000&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=4063527363,4179994959&fm=26&gp=0.jpg",
                "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2981792485,3160712805&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=357082602,758591649&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3230356763,1753620643&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3230356763,1753620643&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3230356763,1753620643&fm=26&gp=0.jpg",};
        // Copies in array order and keeps repeats: seven entries, the last three identical.
        for (int i = 0; i < imgArr.length; i++) {
            imgUrls.add(imgArr[i]);
        }
        return imgUrls;
    }
}
