package com.dorberel.base.entity.match;

public class FbLiveEntity {

    public static class BssjBean {
    }

    public static class EnvBean {
    }

    public static class JstjBean {
    }

    public static class WzzbBean {
    }
}
