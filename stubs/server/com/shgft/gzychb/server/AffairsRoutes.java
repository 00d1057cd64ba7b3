package com.shgft.gzychb.server;

/** Stand-in server routes of one area (see StandInServer). */
class AffairsRoutes {

    static void register(StandInServer server) {
    }
}
