package com.solvefen.base.lib;

import android.support.annotation.am;
import android.support.annotation.m;
import android.support.annotation.n;
import android.support.annotation.p;
import android.support.annotation.v;
import android.support.annotation.y;

/**
 * Holds resource ID constants in the standard Android packed form 0xPPTTEEEE. The top byte is the
 * package, the next byte the resource type, and the low 16 bits the entry index. Every value here
 * has package byte 0x7F. The nested classes therefore differ only in the type byte, and each
 * class's entries count up by one from index 1.
 */
public final class AppResources {

    /**
     * Attribute IDs use type byte 0x04. Example: 2130968577 is 0x7F040001, so a is entry 1 and gd
     * (2130968944, 0x7F040170) is entry 368. The values must stay contiguous and match the IDs in
     * the packaged resource table. Changing one number without rebuilding that table makes lookups
     * resolve to a different attribute or fail.
     */
    public static final class AttrIds {

        @android.support.annotation.f
        public static final int a = 2130968577;
        @android.support.annotation.f
        public static final int b = 2130968578;
        @android.support.annotation.f
        public static final int c = 2130968579;
        @android.support.annotation.f
        public static final int d = 2130968580;
        @android.support.annotation.f
        public static final int e = 2130968581;
        @android.support.annotation.f
        public static final int f = 2130968582;
        @android.support.annotation.f
        public static final int g = 2130968583;
        @android.support.annotation.f
        public static final int h = 2130968584;
        @android.support.annotation.f
        public static final int i = 2130968585;
        @android.support.annotation.f
        public static final int j = 2130968586;
        @android.support.annotation.f
        public static final int k = 2130968587;
        @android.support.annotation.f
        public static final int l = 2130968588;
        @android.support.annotation.f
        public static final int m = 2130968589;
        @android.support.annotation.f
        public static final int n = 2130968590;
        @android.support.annotation.f
        public static final int o = 2130968591;
        @android.support.annotation.f
        public static final int p = 2130968592;
        @android.support.annotation.f
        public static final int q = 2130968593;
        @android.support.annotation.f
        public static final int r = 2130968594;
        @android.support.annotation.f
        public static final int s = 2130968595;
        @android.support.annotation.f
        public static final int t = 2130968596;
        @android.support.annotation.f
        public static final int u = 2130968597;
        @android.support.annotation.f
        public static final int v = 2130968598;
        @android.support.annotation.f
        public static final int w = 2130968599;
        @android.support.annotation.f
        public static final int x = 2130968600;
        @android.support.annotation.f
        public static final int y = 2130968601;
        @android.support.annotation.f
        public static final int z = 2130968602;
        @android.support.annotation.f
        public static final int A = 2130968603;
        @android.support.annotation.f
        public static final int B = 2130968604;
        @android.support.annotation.f
        public static final int C = 2130968605;
        @android.support.annotation.f
        public static final int D = 2130968606;
        @android.support.annotation.f
        public static final int E = 2130968607;
        @android.support.annotation.f
        public static final int F = 2130968608;
        @android.support.annotation.f
        public static final int G = 2130968609;
        @android.support.annotation.f
        public static final int H = 2130968610;
        @android.support.annotation.f
        public static final int I = 2130968611;
        @android.support.annotation.f
        public static final int J = 2130968612;
        @android.support.annotation.f
        public static final int K = 2130968613;
        @android.support.annotation.f
        public static final int L = 2130968614;
        @android.support.annotation.f
        public static final int M = 2130968615;
        @android.support.annotation.f
        public static final int N = 2130968616;
        @android.support.annotation.f
        public static final int O = 2130968617;
        @android.support.annotation.f
        public static final int P = 2130968618;
        @android.support.annotation.f
        public static final int Q = 2130968619;
        @android.support.annotation.f
        public static final int R = 2130968620;
        @android.support.annotation.f
        public static final int S = 2130968621;
        @android.support.annotation.f
        public static final int T = 2130968622;
        @android.support.annotation.f
        public static final int U = 2130968623;
        @android.support.annotation.f
        public static final int V = 2130968624;
        @android.support.annotation.f
        public static final int W = 2130968625;
        @android.support.annotation.f
        public static final int X = 2130968626;
        @android.support.annotation.f
        public static final int Y = 2130968627;
        @android.support.annotation.f
        public static final int Z = 2130968628;
        @android.support.annotation.f
        public static final int aa = 2130968629;
        @android.support.annotation.f
        public static final int ab = 2130968630;
        @android.support.annotation.f
        public static final int ac = 2130968631;
        @android.support.annotation.f
        public static final int ad = 2130968632;
        @android.support.annotation.f
        public static final int ae = 2130968633;
        @android.support.annotation.f
        public static final int af = 2130968634;
        @android.support.annotation.f
        public static final int ag = 2130968635;
        @android.support.annotation.f
        public static final int ah = 2130968636;
        @android.support.annotation.f
        public static final int ai = 2130968637;
        @android.support.annotation.f
        public static final int aj = 2130968638;
        @android.support.annotation.f
        public static final int ak = 2130968639;
        @android.support.annotation.f
        public static final int al = 2130968640;
        @android.support.annotation.f
        public static final int am = 2130968641;
        @android.support.annotation.f
        public static final int an = 2130968642;
        @android.support.annotation.f
        public static final int ao = 2130968643;
        @android.support.annotation.f
        public static final int ap = 2130968644;
        @android.support.annotation.f
        public static final int aq = 2130968645;
        @android.support.annotation.f
        public static final int ar = 2130968646;
        @android.support.annotation.f
        public static final int as = 2130968647;
        @android.support.annotation.f
        public static final int at = 2130968648;
        @android.support.annotation.f
        public static final int au = 2130968649;
        @android.support.annotation.f
        public static final int av = 2130968650;
        @android.support.annotation.f
        public static final int aw = 2130968651;
        @android.support.annotation.f
        public static final int ax = 2130968652;
        @android.support.annotation.f
        public static final int ay = 2130968653;
        @android.support.annotation.f
        public static final int az = 2130968654;
        @android.support.annotation.f
        public static final int aA = 2130968655;
        @android.support.annotation.f
        public static final int aB = 2130968656;
        @android.support.annotation.f
        public static final int aC = 2130968657;
        @android.support.annotation.f
        public static final int aD = 2130968658;
        @android.support.annotation.f
        public static final int aE = 2130968659;
        @android.support.annotation.f
        public static final int aF = 2130968660;
        @android.support.annotation.f
        public static final int aG = 2130968661;
        @android.support.annotation.f
        public static final int aH = 2130968662;
        @android.support.annotation.f
        public static final int aI = 2130968663;
        @android.support.annotation.f
        public static final int aJ = 2130968664;
        @android.support.annotation.f
        public static final int aK = 2130968665;
        @android.support.annotation.f
        public static final int aL = 2130968666;
        @android.support.annotation.f
        public static final int aM = 2130968667;
        @android.support.annotation.f
        public static final int aN = 2130968668;
        @android.support.annotation.f
        public static final int aO = 2130968669;
        @android.support.annotation.f
        public static final int aP = 2130968670;
        @android.support.annotation.f
        public static final int aQ = 2130968671;
        @android.support.annotation.f
        public static final int aR = 2130968672;
        @android.support.annotation.f
        public static final int aS = 2130968673;
        @android.support.annotation.f
        public static final int aT = 2130968674;
        @android.support.annotation.f
        public static final int aU = 2130968675;
        @android.support.annotation.f
        public static final int aV = 2130968676;
        @android.support.annotation.f
        public static final int aW = 2130968677;
        @android.support.annotation.f
        public static final int aX = 2130968678;
        @android.support.annotation.f
        public static final int aY = 2130968679;
        @android.support.annotation.f
        public static final int aZ = 2130968680;
        @android.support.annotation.f
        public static final int ba = 2130968681;
        @android.support.annotation.f
        public static final int bb = 2130968682;
        @android.support.annotation.f
        public static final int bc = 2130968683;
        @android.support.annotation.f
        public static final int bd = 2130968684;
        @android.support.annotation.f
        public static final int be = 2130968685;
        @android.support.annotation.f
        public static final int bf = 2130968686;
        @android.support.annotation.f
        public static final int bg = 2130968687;
        @android.support.annotation.f
        public static final int bh = 2130968688;
        @android.support.annotation.f
        public static final int bi = 2130968689;
        @android.support.annotation.f
        public static final int bj = 2130968690;
        @android.support.annotation.f
        public static final int bk = 2130968691;
        @android.support.annotation.f
        public static final int bl = 2130968692;
        @android.support.annotation.f
        public static final int bm = 2130968693;
        @android.support.annotation.f
        public static final int bn = 2130968694;
        @android.support.annotation.f
        public static final int bo = 2130968695;
        @android.support.annotation.f
        public static final int bp = 2130968696;
        @android.support.annotation.f
        public static final int bq = 2130968697;
        @android.support.annotation.f
        public static final int br = 2130968698;
        @android.support.annotation.f
        public static final int bs = 2130968699;
        @android.support.annotation.f
        public static final int bt = 2130968700;
        @android.support.annotation.f
        public static final int bu = 2130968701;
        @android.support.annotation.f
        public static final int bv = 2130968702;
        @android.support.annotation.f
        public static final int bw = 2130968703;
        @android.support.annotation.f
        public static final int bx = 2130968704;
        @android.support.annotation.f
        public static final int by = 2130968705;
        @android.support.annotation.f
        public static final int bz = 2130968706;
        @android.support.annotation.f
        public static final int bA = 2130968707;
        @android.support.annotation.f
        public static final int bB = 2130968708;
        @android.support.annotation.f
        public static final int bC = 2130968709;
        @android.support.annotation.f
        public static final int bD = 2130968710;
        @android.support.annotation.f
        public static final int bE = 2130968711;
        @android.support.annotation.f
        public static final int bF = 2130968712;
        @android.support.annotation.f
        public static final int bG = 2130968713;
        @android.support.annotation.f
        public static final int bH = 2130968714;
        @android.support.annotation.f
        public static final int bI = 2130968715;
        @android.support.annotation.f
        public static final int bJ = 2130968716;
        @android.support.annotation.f
        public static final int bK = 2130968717;
        @android.support.annotation.f
        public static final int bL = 2130968718;
        @android.support.annotation.f
        public static final int bM = 2130968719;
        @android.support.annotation.f
        public static final int bN = 2130968720;
        @android.support.annotation.f
        public static final int bO = 2130968721;
        @android.support.annotation.f
        public static final int bP = 2130968722;
        @android.support.annotation.f
        public static final int bQ = 2130968723;
        @android.support.annotation.f
        public static final int bR = 2130968724;
        @android.support.annotation.f
        public static final int bS = 2130968725;
        @android.support.annotation.f
        public static final int bT = 2130968726;
        @android.support.annotation.f
        public static final int bU = 2130968727;
        @android.support.annotation.f
        public static final int bV = 2130968728;
        @android.support.annotation.f
        public static final int bW = 2130968729;
        @android.support.annotation.f
        public static final int bX = 2130968730;
        @android.support.annotation.f
        public static final int bY = 2130968731;
        @android.support.annotation.f
        public static final int bZ = 2130968732;
        @android.support.annotation.f
        public static final int ca = 2130968733;
        @android.support.annotation.f
        public static final int cb = 2130968734;
        @android.support.annotation.f
        public static final int cc = 2130968735;
        @android.support.annotation.f
        public static final int cd = 2130968736;
        @android.support.annotation.f
        public static final int ce = 2130968737;
        @android.support.annotation.f
        public static final int cf = 2130968738;
        @android.support.annotation.f
        public static final int cg = 2130968739;
        @android.support.annotation.f
        public static final int ch = 2130968740;
        @android.support.annotation.f
        public static final int ci = 2130968741;
        @android.support.annotation.f
        public static final int cj = 2130968742;
        @android.support.annotation.f
        public static final int ck = 2130968743;
        @android.support.annotation.f
        public static final int cl = 2130968744;
        @android.support.annotation.f
        public static final int cm = 2130968745;
        @android.support.annotation.f
        public static final int cn = 2130968746;
        @android.support.annotation.f
        public static final int co = 2130968747;
        @android.support.annotation.f
        public static final int cp = 2130968748;
        @android.support.annotation.f
        public static final int cq = 2130968749;
        @android.support.annotation.f
        public static final int cr = 2130968750;
        @android.support.annotation.f
        public static final int cs = 2130968751;
        @android.support.annotation.f
        public static final int ct = 2130968752;
        @android.support.annotation.f
        public static final int cu = 2130968753;
        @android.support.annotation.f
        public static final int cv = 2130968754;
        @android.support.annotation.f
        public static final int cw = 2130968755;
        @android.support.annotation.f
        public static final int cx = 2130968756;
        @android.support.annotation.f
        public static final int cy = 2130968757;
        @android.support.annotation.f
        public static final int cz = 2130968758;
        @android.support.annotation.f
        public static final int cA = 2130968759;
        @android.support.annotation.f
        public static final int cB = 2130968760;
        @android.support.annotation.f
        public static final int cC = 2130968761;
        @android.support.annotation.f
        public static final int cD = 2130968762;
        @android.support.annotation.f
        public static final int cE = 2130968763;
        @android.support.annotation.f
        public static final int cF = 2130968764;
        @android.support.annotation.f
        public static final int cG = 2130968765;
        @android.support.annotation.f
        public static final int cH = 2130968766;
        @android.support.annotation.f
        public static final int cI = 2130968767;
        @android.support.annotation.f
        public static final int cJ = 2130968768;
        @android.support.annotation.f
        public static final int cK = 2130968769;
        @android.support.annotation.f
        public static final int cL = 2130968770;
        @android.support.annotation.f
        public static final int cM = 2130968771;
        @android.support.annotation.f
        public static final int cN = 2130968772;
        @android.support.annotation.f
        public static final int cO = 2130968773;
        @android.support.annotation.f
        public static final int cP = 2130968774;
        @android.support.annotation.f
        public static final int cQ = 2130968775;
        @android.support.annotation.f
        public static final int cR = 2130968776;
        @android.support.annotation.f
        public static final int cS = 2130968777;
        @android.support.annotation.f
        public static final int cT = 2130968778;
        @android.support.annotation.f
        public static final int cU = 2130968779;
        @android.support.annotation.f
        public static final int cV = 2130968780;
        @android.support.annotation.f
        public static final int cW = 2130968781;
        @android.support.annotation.f
        public static final int cX = 2130968782;
        @android.support.annotation.f
        public static final int cY = 2130968783;
        @android.support.annotation.f
        public static final int cZ = 2130968784;
        @android.support.annotation.f
        public static final int da = 2130968785;
        @android.support.annotation.f
        public static final int db = 2130968786;
        @android.support.annotation.f
        public static final int dc = 2130968787;
        @android.support.annotation.f
        public static final int dd = 2130968788;
        @android.support.annotation.f
        public static final int de = 2130968789;
        @android.support.annotation.f
        public static final int df = 2130968790;
        @android.support.annotation.f
        public static final int dg = 2130968791;
        @android.support.annotation.f
        public static final int dh = 2130968792;
        @android.support.annotation.f
        public static final int di = 2130968793;
        @android.support.annotation.f
        public static final int dj = 2130968794;
        @android.support.annotation.f
        public static final int dk = 2130968795;
        @android.support.annotation.f
        public static final int dl = 2130968796;
        @android.support.annotation.f
        public static final int dm = 2130968797;
        @android.support.annotation.f
        public static final int dn = 2130968798;
        /**
         * Named do_ because do is a Java keyword and cannot be a field name. The value still
         * continues the sequence: dn is 2130968798 and this is 2130968799.
         */
        @android.support.annotation.f
        public static final int do_ = 2130968799;
        @android.support.annotation.f
        public static final int dp = 2130968800;
        @android.support.annotation.f
        public static final int dq = 2130968801;
        @android.support.annotation.f
        public static final int dr = 2130968802;
        @android.support.annotation.f
        public static final int ds = 2130968803;
        @android.support.annotation.f
        public static final int dt = 2130968804;
        @android.support.annotation.f
        public static final int du = 2130968805;
        @android.support.annotation.f
        public static final int dv = 2130968806;
        @android.support.annotation.f
        public static final int dw = 2130968807;
        @android.support.annotation.f
        public static final int dx = 2130968808;
        @android.support.annotation.f
        public static final int dy = 2130968809;
        @android.support.annotation.f
        public static final int dz = 2130968810;
        @android.support.annotation.f
        public static final int dA = 2130968811;
        @android.support.annotation.f
        public static final int dB = 2130968812;
        @android.support.annotation.f
        public static final int dC = 2130968813;
        @android.support.annotation.f
        public static final int dD = 2130968814;
        @android.support.annotation.f
        public static final int dE = 2130968815;
        @android.support.annotation.f
        public static final int dF = 2130968816;
        @android.support.annotation.f
        public static final int dG = 2130968817;
        @android.support.annotation.f
        public static final int dH = 2130968818;
        @android.support.annotation.f
        public static final int dI = 2130968819;
        @android.support.annotation.f
        public static final int dJ = 2130968820;
        @android.support.annotation.f
        public static final int dK = 2130968821;
        @android.support.annotation.f
        public static final int dL = 2130968822;
        @android.support.annotation.f
        public static final int dM = 2130968823;
        @android.support.annotation.f
        public static final int dN = 2130968824;
        @android.support.annotation.f
        public static final int dO = 2130968825;
        @android.support.annotation.f
        public static final int dP = 2130968826;
        @android.support.annotation.f
        public static final int dQ = 2130968827;
        @android.support.annotation.f
        public static final int dR = 2130968828;
        @android.support.annotation.f
        public static final int dS = 2130968829;
        @android.support.annotation.f
        public static final int dT = 2130968830;
        @android.support.annotation.f
        public static final int dU = 2130968831;
        @android.support.annotation.f
        public static final int dV = 2130968832;
        @android.support.annotation.f
        public static final int dW = 2130968833;
        @android.support.annotation.f
        public static final int dX = 2130968834;
        @android.support.annotation.f
        public static final int dY = 2130968835;
        @android.support.annotation.f
        public static final int dZ = 2130968836;
        @android.support.annotation.f
        public static final int ea = 2130968837;
        @android.support.annotation.f
        public static final int eb = 2130968838;
        @android.support.annotation.f
        public static final int ec = 2130968839;
        @android.support.annotation.f
        public static final int ed = 2130968840;
        @android.support.annotation.f
        public static final int ee = 2130968841;
        @android.support.annotation.f
        public static final int ef = 2130968842;
        @android.support.annotation.f
        public static final int eg = 2130968843;
        @android.support.annotation.f
        public static final int eh = 2130968844;
        @android.support.annotation.f
        public static final int ei = 2130968845;
        @android.support.annotation.f
        public static final int ej = 2130968846;
        @android.support.annotation.f
        public static final int ek = 2130968847;
        @android.support.annotation.f
        public static final int el = 2130968848;
        @android.support.annotation.f
        public static final int em = 2130968849;
        @android.support.annotation.f
        public static final int en = 2130968850;
        @android.support.annotation.f
        public static final int eo = 2130968851;
        @android.support.annotation.f
        public static final int ep = 2130968852;
        @android.support.annotation.f
        public static final int eq = 2130968853;
        @android.support.annotation.f
        public static final int er = 2130968854;
        @android.support.annotation.f
        public static final int es = 2130968855;
        @android.support.annotation.f
        public static final int et = 2130968856;
        @android.support.annotation.f
        public static final int eu = 2130968857;
        @android.support.annotation.f
        public static final int ev = 2130968858;
        @android.support.annotation.f
        public static final int ew = 2130968859;
        @android.support.annotation.f
        public static final int ex = 2130968860;
        @android.support.annotation.f
        public static final int ey = 2130968861;
        @android.support.annotation.f
        public static final int ez = 2130968862;
        @android.support.annotation.f
        public static final int eA = 2130968863;
        @android.support.annotation.f
        public static final int eB = 2130968864;
        @android.support.annotation.f
        public static final int eC = 2130968865;
        @android.support.annotation.f
        public static final int eD = 2130968866;
        @android.support.annotation.f
        public static final int eE = 2130968867;
        @android.support.annotation.f
        public static final int eF = 2130968868;
        @android.support.annotation.f
        public static final int eG = 2130968869;
        @android.support.annotation.f
        public static final int eH = 2130968870;
        @android.support.annotation.f
        public static final int eI = 2130968871;
        @android.support.annotation.f
        public static final int eJ = 2130968872;
        @android.support.annotation.f
        public static final int eK = 2130968873;
        @android.support.annotation.f
        public static final int eL = 2130968874;
        @android.support.annotation.f
        public static final int eM = 2130968875;
        @android.support.annotation.f
        public static final int eN = 2130968876;
        @android.support.annotation.f
        public static final int eO = 2130968877;
        @android.support.annotation.f
        public static final int eP = 2130968878;
        @android.support.annotation.f
        public static final int eQ = 2130968879;
        @android.support.annotation.f
        public static final int eR = 2130968880;
        @android.support.annotation.f
        public static final int eS = 2130968881;
        @android.support.annotation.f
        public static final int eT = 2130968882;
        @android.support.annotation.f
        public static final int eU = 2130968883;
        @android.support.annotation.f
        public static final int eV = 2130968884;
        @android.support.annotation.f
        public static final int eW = 2130968885;
        @android.support.annotation.f
        public static final int eX = 2130968886;
        @android.support.annotation.f
        public static final int eY = 2130968887;
        @android.support.annotation.f
        public static final int eZ = 2130968888;
        @android.support.annotation.f
        public static final int fa = 2130968889;
        @android.support.annotation.f
        public static final int fb = 2130968890;
        @android.support.annotation.f
        public static final int fc = 2130968891;
        @android.support.annotation.f
        public static final int fd = 2130968892;
        @android.support.annotation.f
        public static final int fe = 2130968893;
        @android.support.annotation.f
        public static final int ff = 2130968894;
        @android.support.annotation.f
        public static final int fg = 2130968895;
        @android.support.annotation.f
        public static final int fh = 2130968896;
        @android.support.annotation.f
        public static final int fi = 2130968897;
        @android.support.annotation.f
        public static final int fj = 2130968898;
        @android.support.annotation.f
        public static final int fk = 2130968899;
        @android.support.annotation.f
        public static final int fl = 2130968900;
        @android.support.annotation.f
        public static final int fm = 2130968901;
        @android.support.annotation.f
        public static final int fn = 2130968902;
        @android.support.annotation.f
        public static final int fo = 2130968903;
        @android.support.annotation.f
        public static final int fp = 2130968904;
        @android.support.annotation.f
        public static final int fq = 2130968905;
        @android.support.annotation.f
        public static final int fr = 2130968906;
        @android.support.annotation.f
        public static final int fs = 2130968907;
        @android.support.annotation.f
        public static final int ft = 2130968908;
        @android.support.annotation.f
        public static final int fu = 2130968909;
        @android.support.annotation.f
        public static final int fv = 2130968910;
        @android.support.annotation.f
        public static final int fw = 2130968911;
        @android.support.annotation.f
        public static final int fx = 2130968912;
        @android.support.annotation.f
        public static final int fy = 2130968913;
        @android.support.annotation.f
        public static final int fz = 2130968914;
        @android.support.annotation.f
        public static final int fA = 2130968915;
        @android.support.annotation.f
        public static final int fB = 2130968916;
        @android.support.annotation.f
        public static final int fC = 2130968917;
        @android.support.annotation.f
        public static final int fD = 2130968918;
        @android.support.annotation.f
        public static final int fE = 2130968919;
        @android.support.annotation.f
        public static final int fF = 2130968920;
        @android.support.annotation.f
        public static final int fG = 2130968921;
        @android.support.annotation.f
        public static final int fH = 2130968922;
        @android.support.annotation.f
        public static final int fI = 2130968923;
        @android.support.annotation.f
        public static final int fJ = 2130968924;
        @android.support.annotation.f
        public static final int fK = 2130968925;
        @android.support.annotation.f
        public static final int fL = 2130968926;
        @android.support.annotation.f
        public static final int fM = 2130968927;
        @android.support.annotation.f
        public static final int fN = 2130968928;
        @android.support.annotation.f
        public static final int fO = 2130968929;
        @android.support.annotation.f
        public static final int fP = 2130968930;
        @android.support.annotation.f
        public static final int fQ = 2130968931;
        @android.support.annotation.f
        public static final int fR = 2130968932;
        @android.support.annotation.f
        public static final int fS = 2130968933;
        @android.support.annotation.f
        public static final int fT = 2130968934;
        @android.support.annotation.f
        public static final int fU = 2130968935;
        @android.support.annotation.f
        public static final int fV = 2130968936;
        @android.support.annotation.f
        public static final int fW = 2130968937;
        @android.support.annotation.f
        public static final int fX = 2130968938;
        @android.support.annotation.f
        public static final int fY = 2130968939;
        @android.support.annotation.f
        public static final int fZ = 2130968940;
        @android.support.annotation.f
        public static final int ga = 2130968941;
        @android.support.annotation.f
        public static final int gb = 2130968942;
        @android.support.annotation.f
        public static final int gc = 2130968943;
        /**
         * Last attribute entry, 0x7F040170. A new attribute would take 2130968945 and must not
         * collide with any value in another class.
         */
        @android.support.annotation.f
        public static final int gd = 2130968944;
    }

    /**
     * Boolean IDs use type byte 0x05, so the values run from 0x7F050001 to 0x7F050005. They belong
     * to a separate type, so they never overlap attribute IDs even though both start at entry 1.
     */
    public static final class BoolIds {
        @android.support.annotation.h
        public static final int a = 2131034113;
        @android.support.annotation.h
        public static final int b = 2131034114;
        @android.support.annotation.h
        public static final int c = 2131034115;
        @android.support.annotation.h
        public static final int d = 2131034116;
        @android.support.annotation.h
        public static final int e = 2131034117;
    }


    /**
     * Dimension IDs use type byte 0x06. Example: 2131099649 is 0x7F060001 and aY (2131099751) is
     * 0x7F060067, entry 103.
     */
    public static final class DimenIds {
        @m
        public static final int a = 2131099649;
        @m
        public static final int b = 2131099650;
        @m
        public static final int c = 2131099651;
        @m
        public static final int d = 2131099652;
        @m
        public static final int e = 2131099653;
        @m
        public static final int f = 2131099654;
        @m
        public static final int g = 2131099655;
        @m
        public static final int h = 2131099656;
        @m
        public static final int i = 2131099657;
        @m
        public static final int j = 2131099658;
        @m
        public static final int k = 2131099659;
        @m
        public static final int l = 2131099660;
        @m
        public static final int m = 2131099661;
        @m
        public static final int n = 2131099662;
        @m
        public static final int o = 2131099663;
        @m
        public static final int p = 2131099664;
        @m
        public static final int q = 2131099665;
        @m
        public static final int r = 2131099666;
        @m
        public static final int s = 2131099667;
        @m
        public static final int t = 2131099668;
        @m
        public static final int u = 2131099669;
        @m
        public static final int v = 2131099670;
        @m
        public static final int w = 2131099671;
        @m
        public static final int x = 2131099672;
        @m
        public static final int y = 2131099673;
        @m
        public static final int z = 2131099674;
        @m
        public static final int A = 2131099675;
        @m
        public static final int B = 2131099676;
        @m
        public static final int C = 2131099677;
        @m
        public static final int D = 2131099678;
        @m
        public static final int E = 2131099679;
        @m
        public static final int F = 2131099680;
        @m
        public static final int G = 2131099681;
        @m
        public static final int H = 2131099682;
        @m
        public static final int I = 2131099683;
        @m
        public static final int J = 2131099684;
        @m
        public static final int K = 2131099685;
        @m
        public static final int L = 2131099686;
        @m
        public static final int M = 2131099687;
        @m
        public static final int N = 2131099688;
        @m
        public static final int O = 2131099689;
        @m
        public static final int P = 2131099690;
        @m
        public static final int Q = 2131099691;
        @m
        public static final int R = 2131099692;
        @m
        public static final int S = 2131099693;
        @m
        public static final int T = 2131099694;
        @m
        public static final int U = 2131099695;
        @m
        public static final int V = 2131099696;
        @m
        public static final int W = 2131099697;
        @m
        public static final int X = 2131099698;
        @m
        public static final int Y = 2131099699;
        @m
        public static final int Z = 2131099700;
        @m
        public static final int aa = 2131099701;
        @m
        public static final int ab = 2131099702;
        @m
        public static final int ac = 2131099703;
        @m
        public static final int ad = 2131099704;
        @m
        public static final int ae = 2131099705;
        @m
        public static final int af = 2131099706;
        @m
        public static final int ag = 2131099707;
        @m
        public static final int ah = 2131099708;
        @m
        public static final int ai = 2131099709;
        @m
        public static final int aj = 2131099710;
        @m
        public static final int ak = 2131099711;
        @m
        public static final int al = 2131099712;
        @m
        public static final int am = 2131099713;
        @m
        public static final int an = 2131099714;
        @m
        public static final int ao = 2131099715;
        @m
        public static final int ap = 2131099716;
        @m
        public static final int aq = 2131099717;
        @m
        public static final int ar = 2131099718;
        @m
        public static final int as = 2131099719;
        @m
        public static final int at = 2131099720;
        @m
        public static final int au = 2131099721;
        @m
        public static final int av = 2131099722;
        @m
        public static final int aw = 2131099723;
        @m
        public static final int ax = 2131099724;
        @m
        public static final int ay = 2131099725;
        @m
        public static final int az = 2131099726;
        @m
        public static final int aA = 2131099727;
        @m
        public static final int aB = 2131099728;
        @m
        public static final int aC = 2131099729;
        @m
        public static final int aD = 2131099730;
        @m
        public static final int aE = 2131099731;
        @m
        public static final int aF = 2131099732;
        @m
        public static final int aG = 2131099733;
        @m
        public static final int aH = 2131099734;
        @m
        public static final int aI = 2131099735;
        @m
        public static final int aJ = 2131099736;
        @m
        public static final int aK = 2131099737;
        @m
        public static final int aL = 2131099738;
        @m
        public static final int aM = 2131099739;
        @m
        public static final int aN = 2131099740;
        @m
        public static final int aO = 2131099741;
        @m
        public static final int aP = 2131099742;
        @m
        public static final int aQ = 2131099743;
        @m
        public static final int aR = 2131099744;
        @m
        public static final int aS = 2131099745;
        @m
        public static final int aT = 2131099746;
        @m
        public static final int aU = 2131099747;
        @m
        public static final int aV = 2131099748;
        @m
        public static final int aW = 2131099749;
        @m
        public static final int aX = 2131099750;
        @m
        public static final int aY = 2131099751;
    }


    /**
     * Color IDs use type byte 0x08. Type 0x07 does not appear in this file. The range runs from
     * 0x7F080001 up to dj at 2131230938 (0x7F0800DA, entry 218).
     */
    public static final class ColorIds {
        @n
        public static final int a = 2131230721;
        @n
        public static final int b = 2131230722;
        @n
        public static final int c = 2131230723;
        @n
        public static final int d = 2131230724;
        @n
        public static final int e = 2131230725;
        @n
        public static final int f = 2131230726;
        @n
        public static final int g = 2131230727;
        @n
        public static final int h = 2131230728;
        @n
        public static final int i = 2131230729;
        @n
        public static final int j = 2131230730;
        @n
        public static final int k = 2131230731;
        @n
        public static final int l = 2131230732;
        @n
        public static final int m = 2131230733;
        @n
        public static final int n = 2131230734;
        @n
        public static final int o = 2131230735;
        @n
        public static final int p = 2131230736;
        @n
        public static final int q = 2131230737;
        @n
        public static final int r = 2131230738;
        @n
        public static final int s = 2131230739;
        @n
        public static final int t = 2131230740;
        @n
        public static final int u = 2131230741;
        @n
        public static final int v = 2131230742;
        @n
        public static final int w = 2131230743;
        @n
        public static final int x = 2131230744;
        @n
        public static final int y = 2131230745;
        @n
        public static final int z = 2131230746;
        @n
        public static final int A = 2131230747;
        @n
        public static final int B = 2131230748;
        @n
        public static final int C = 2131230749;
        @n
        public static final int D = 2131230750;
        @n
        public static final int E = 2131230751;
        @n
        public static final int F = 2131230752;
        @n
        public static final int G = 2131230753;
        @n
        public static final int H = 2131230754;
        @n
        public static final int I = 2131230755;
        @n
        public static final int J = 2131230756;
        @n
        public static final int K = 2131230757;
        @n
        public static final int L = 2131230758;
        @n
        public static final int M = 2131230759;
        @n
        public static final int N = 2131230760;
        @n
        public static final int O = 2131230761;
        @n
        public static final int P = 2131230762;
        @n
        public static final int Q = 2131230763;
        @n
        public static final int R = 2131230764;
        @n
        public static final int S = 2131230765;
        @n
        public static final int T = 2131230766;
        @n
        public static final int U = 2131230767;
        @n
        public static final int V = 2131230768;
        @n
        public static final int W = 2131230769;
        @n
        public static final int X = 2131230770;
        @n
        public static final int Y = 2131230771;
        @n
        public static final int Z = 2131230772;
        @n
        public static final int aa = 2131230773;
        @n
        public static final int ab = 2131230774;
        @n
        public static final int ac = 2131230775;
        @n
        public static final int ad = 2131230776;
        @n
        public static final int ae = 2131230777;
        @n
        public static final int af = 2131230778;
        @n
        public static final int ag = 2131230779;
        @n
        public static final int ah = 2131230780;
        @n
        public static final int ai = 2131230781;
        @n
        public static final int aj = 2131230782;
        @n
        public static final int ak = 2131230783;
        @n
        public static final int al = 2131230784;
        @n
        public static final int am = 2131230785;
        @n
        public static final int an = 2131230786;
        @n
        public static final int ao = 2131230787;
        @n
        public static final int ap = 2131230788;
        @n
        public static final int aq = 2131230789;
        @n
        public static final int ar = 2131230790;
        @n
        public static final int as = 2131230791;
        @n
        public static final int at = 2131230792;
        @n
        public static final int au = 2131230793;
        @n
        public static final int av = 2131230794;
        @n
        public static final int aw = 2131230795;
        @n
        public static final int ax = 2131230796;
        @n
        public static final int ay = 2131230797;
        @n
        public static final int az = 2131230798;
        @n
        public static final int aA = 2131230799;
        @n
        public static final int aB = 2131230800;
        @n
        public static final int aC = 2131230801;
        @n
        public static final int aD = 2131230802;
        @n
        public static final int aE = 2131230803;
        @n
        public static final int aF = 2131230804;
        @n
        public static final int aG = 2131230805;
        @n
        public static final int aH = 2131230806;
        @n
        public static final int aI = 2131230807;
        @n
        public static final int aJ = 2131230808;
        @n
        public static final int aK = 2131230809;
        @n
        public static final int aL = 2131230810;
        @n
        public static final int aM = 2131230811;
        @n
        public static final int aN = 2131230812;
        @n
        public static final int aO = 2131230813;
        @n
        public static final int aP = 2131230814;
        @n
        public static final int aQ = 2131230815;
        @n
        public static final int aR = 2131230816;
        @n
        public static final int aS = 2131230817;
        @n
        public static final int aT = 2131230818;
        @n
        public static final int aU = 2131230819;
        @n
        public static final int aV = 2131230820;
        @n
        public static final int aW = 2131230821;
        @n
        public static final int aX = 2131230822;
        @n
        public static final int aY = 2131230823;
        @n
        public static final int aZ = 2131230824;
        @n
        public static final int ba = 2131230825;
        @n
        public static final int bb = 2131230826;
        @n
        public static final int bc = 2131230827;
        @n
        public static final int bd = 2131230828;
        @n
        public static final int be = 2131230829;
        @n
        public static final int bf = 2131230830;
        @n
        public static final int bg = 2131230831;
        @n
        public static final int bh = 2131230832;
        @n
        public static final int bi = 2131230833;
        @n
        public static final int bj = 2131230834;
        @n
        public static final int bk = 2131230835;
        @n
        public static final int bl = 2131230836;
        @n
        public static final int bm = 2131230837;
        @n
        public static final int bn = 2131230838;
        @n
        public static final int bo = 2131230839;
        @n
        public static final int bp = 2131230840;
        @n
        public static final int bq = 2131230841;
        @n
        public static final int br = 2131230842;
        @n
        public static final int bs = 2131230843;
        @n
        public static final int bt = 2131230844;
        @n
        public static final int bu = 2131230845;
        @n
        public static final int bv = 2131230846;
        @n
        public static final int bw = 2131230847;
        @n
        public static final int bx = 2131230848;
        @n
        public static final int by = 2131230849;
        @n
        public static final int bz = 2131230850;
        @n
        public static final int bA = 2131230851;
        @n
        public static final int bB = 2131230852;
        @n
        public static final int bC = 2131230853;
        @n
        public static final int bD = 2131230854;
        @n
        public static final int bE = 2131230855;
        @n
        public static final int bF = 2131230856;
        @n
        public static final int bG = 2131230857;
        @n
        public static final int bH = 2131230858;
        @n
        public static final int bI = 2131230859;
        @n
        public static final int bJ = 2131230860;
        @n
        public static final int bK = 2131230861;
        @n
        public static final int bL = 2131230862;
        @n
        public static final int bM = 2131230863;
        @n
        public static final int bN = 2131230864;
        @n
        public static final int bO = 2131230865;
        @n
        public static final int bP = 2131230866;
        @n
        public static final int bQ = 2131230867;
        @n
        public static final int bR = 2131230868;
        @n
        public static final int bS = 2131230869;
        @n
        public static final int bT = 2131230870;
        @n
        public static final int bU = 2131230871;
        @n
        public static final int bV = 2131230872;
        @n
        public static final int bW = 2131230873;
        @n
        public static final int bX = 2131230874;
        @n
        public static final int bY = 2131230875;
        @n
        public static final int bZ = 2131230876;
        @n
        public static final int ca = 2131230877;
        @n
        public static final int cb = 2131230878;
        @n
        public static final int cc = 2131230879;
        @n
        public static final int cd = 2131230880;
        @n
        public static final int ce = 2131230881;
        @n
        public static final int cf = 2131230882;
        @n
        public static final int cg = 2131230883;
        @n
        public static final int ch = 2131230884;
        @n
        public static final int ci = 2131230885;
        @n
        public static final int cj = 2131230886;
        @n
        public static final int ck = 2131230887;
        @n
        public static final int cl = 2131230888;
        @n
        public static final int cm = 2131230889;
        @n
        public static final int cn = 2131230890;
        @n
        public static final int co = 2131230891;
        @n
        public static final int cp = 2131230892;
        @n
        public static final int cq = 2131230893;
        @n
        public static final int cr = 2131230894;
        @n
        public static final int cs = 2131230895;
        @n
        public static final int ct = 2131230896;
        @n
        public static final int cu = 2131230897;
        @n
        public static final int cv = 2131230898;
        @n
        public static final int cw = 2131230899;
        @n
        public static final int cx = 2131230900;
        @n
        public static final int cy = 2131230901;
        @n
        public static final int cz = 2131230902;
        @n
        public static final int cA = 2131230903;
        @n
        public static final int cB = 2131230904;
        @n
        public static final int cC = 2131230905;
        @n
        public static final int cD = 2131230906;
        @n
        public static final int cE = 2131230907;
        @n
        public static final int cF = 2131230908;
        @n
        public static final int cG = 2131230909;
        @n
        public static final int cH = 2131230910;
        @n
        public static final int cI = 2131230911;
        @n
        public static final int cJ = 2131230912;
        @n
        public static final int cK = 2131230913;
        @n
        public static final int cL = 2131230914;
        @n
        public static final int cM = 2131230915;
        @n
        public static final int cN = 2131230916;
        @n
        public static final int cO = 2131230917;
        @n
        public static final int cP = 2131230918;
        @n
        public static final int cQ = 2131230919;
        @n
        public static final int cR = 2131230920;
        @n
        public static final int cS = 2131230921;
        @n
        public static final int cT = 2131230922;
        @n
        public static final int cU = 2131230923;
        @n
        public static final int cV = 2131230924;
        @n
        public static final int cW = 2131230925;
        @n
        public static final int cX = 2131230926;
        @n
        public static final int cY = 2131230927;
        @n
        public static final int cZ = 2131230928;
        @n
        public static final int da = 2131230929;
        @n
        public static final int db = 2131230930;
        @n
        public static final int dc = 2131230931;
        @n
        public static final int dd = 2131230932;
        @n
        public static final int de = 2131230933;
        @n
        public static final int df = 2131230934;
        @n
        public static final int dg = 2131230935;
        @n
        public static final int dh = 2131230936;
        @n
        public static final int di = 2131230937;
        @n
        public static final int dj = 2131230938;
    }


    /**
     * Layout IDs use type byte 0x09. The values run from 0x7F090001 to bx at 2131296384
     * (0x7F090080, entry 128).
     */
    public static final class LayoutIds {
        @p
        public static final int a = 2131296257;
        @p
        public static final int b = 2131296258;
        @p
        public static final int c = 2131296259;
        @p
        public static final int d = 2131296260;
        @p
        public static final int e = 2131296261;
        @p
        public static final int f = 2131296262;
        @p
        public static final int g = 2131296263;
        @p
        public static final int h = 2131296264;
        @p
        public static final int i = 2131296265;
        @p
        public static final int j = 2131296266;
        @p
        public static final int k = 2131296267;
        @p
        public static final int l = 2131296268;
        @p
        public static final int m = 2131296269;
        @p
        public static final int n = 2131296270;
        @p
        public static final int o = 2131296271;
        @p
        public static final int p = 2131296272;
        @p
        public static final int q = 2131296273;
        @p
        public static final int r = 2131296274;
        @p
        public static final int s = 2131296275;
        @p
        public static final int t = 2131296276;
        @p
        public static final int u = 2131296277;
        @p
        public static final int v = 2131296278;
        @p
        public static final int w = 2131296279;
        @p
        public static final int x = 2131296280;
        @p
        public static final int y = 2131296281;
        @p
        public static final int z = 2131296282;
        @p
        public static final int A = 2131296283;
        @p
        public static final int B = 2131296284;
        @p
        public static final int C = 2131296285;
        @p
        public static final int D = 2131296286;
        @p
        public static final int E = 2131296287;
        @p
        public static final int F = 2131296288;
        @p
        public static final int G = 2131296289;
        @p
        public static final int H = 2131296290;
        @p
        public static final int I = 2131296291;
        @p
        public static final int J = 2131296292;
        @p
        public static final int K = 2131296293;
        @p
        public static final int L = 2131296294;
        @p
        public static final int M = 2131296295;
        @p
        public static final int N = 2131296296;
        @p
        public static final int O = 2131296297;
        @p
        public static final int P = 2131296298;
        @p
        public static final int Q = 2131296299;
        @p
        public static final int R = 2131296300;
        @p
        public static final int S = 2131296301;
        @p
        public static final int T = 2131296302;
        @p
        public static final int U = 2131296303;
        @p
        public static final int V = 2131296304;
        @p
        public static final int W = 2131296305;
        @p
        public static final int X = 2131296306;
        @p
        public static final int Y = 2131296307;
        @p
        public static final int Z = 2131296308;
        @p
        public static final int aa = 2131296309;
        @p
        public static final int ab = 2131296310;
        @p
        public static final int ac = 2131296311;
        @p
        public static final int ad = 2131296312;
        @p
        public static final int ae = 2131296313;
        @p
        public static final int af = 2131296314;
        @p
        public static final int ag = 2131296315;
        @p
        public static final int ah = 2131296316;
        @p
        public static final int ai = 2131296317;
        @p
        public static final int aj = 2131296318;
        @p
        public static final int ak = 2131296319;
        @p
        public static final int al = 2131296320;
        @p
        public static final int am = 2131296321;
        @p
        public static final int an = 2131296322;
        @p
        public static final int ao = 2131296323;
        @p
        public static final int ap = 2131296324;
        @p
        public static final int aq = 2131296325;
        @p
        public static final int ar = 2131296326;
        @p
        public static final int as = 2131296327;
        @p
        public static final int at = 2131296328;
        @p
        public static final int au = 2131296329;
        @p
        public static final int av = 2131296330;
        @p
        public static final int aw = 2131296331;
        @p
        public static final int ax = 2131296332;
        @p
        public static final int ay = 2131296333;
        @p
        public static final int az = 2131296334;
        @p
        public static final int aA = 2131296335;
        @p
        public static final int aB = 2131296336;
        @p
        public static final int aC = 2131296337;
        @p
        public static final int aD = 2131296338;
        @p
        public static final int aE = 2131296339;
        @p
        public static final int aF = 2131296340;
        @p
        public static final int aG = 2131296341;
        @p
        public static final int aH = 2131296342;
        @p
        public static final int aI = 2131296343;
        @p
        public static final int aJ = 2131296344;
        @p
        public static final int aK = 2131296345;
        @p
        public static final int aL = 2131296346;
        @p
        public static final int aM = 2131296347;
        @p
        public static final int aN = 2131296348;
        @p
        public static final int aO = 2131296349;
        @p
        public static final int aP = 2131296350;
        @p
        public static final int aQ = 2131296351;
        @p
        public static final int aR = 2131296352;
        @p
        public static final int aS = 2131296353;
        @p
        public static final int aT = 2131296354;
        @p
        public static final int aU = 2131296355;
        @p
        public static final int aV = 2131296356;
        @p
        public static final int aW = 2131296357;
        @p
        public static final int aX = 2131296358;
        @p
        public static final int aY = 2131296359;
        @p
        public static final int aZ = 2131296360;
        @p
        public static final int ba = 2131296361;
        @p
        public static final int bb = 2131296362;
        @p
        public static final int bc = 2131296363;
        @p
        public static final int bd = 2131296364;
        @p
        public static final int be = 2131296365;
        @p
        public static final int bf = 2131296366;
        @p
        public static final int bg = 2131296367;
        @p
        public static final int bh = 2131296368;
        @p
        public static final int bi = 2131296369;
        @p
        public static final int bj = 2131296370;
        @p
        public static final int bk = 2131296371;
        @p
        public static final int bl = 2131296372;
        @p
        public static final int bm = 2131296373;
        @p
        public static final int bn = 2131296374;
        @p
        public static final int bo = 2131296375;
        @p
        public static final int bp = 2131296376;
        @p
        public static final int bq = 2131296377;
        @p
        public static final int br = 2131296378;
        @p
        public static final int bs = 2131296379;
        @p
        public static final int bt = 2131296380;
        @p
        public static final int bu = 2131296381;
        @p
        public static final int bv = 2131296382;
        @p
        public static final int bw = 2131296383;
        @p
        public static final int bx = 2131296384;
    }


    /**
     * Drawable IDs use type byte 0x0C, starting at 2131492865 (0x7F0C0001). The last entry, dc, is
     * 2131493075, which is 0x7F0C00D3, entry 211.
     */
    public static final class DrawableIds {
        @v
        public static final int a = 2131492865;
        @v
        public static final int b = 2131492866;
        @v
        public static final int c = 2131492867;
        @v
        public static final int d = 2131492868;
        @v
        public static final int e = 2131492869;
        @v
        public static final int f = 2131492870;
        @v
        public static final int g = 2131492871;
        @v
        public static final int h = 2131492872;
        @v
        public static final int i = 2131492873;
        @v
        public static final int j = 2131492874;
        @v
        public static final int k = 2131492875;
        @v
        public static final int l = 2131492876;
        @v
        public static final int m = 2131492877;
        @v
        public static final int n = 2131492878;
        @v
        public static final int o = 2131492879;
        @v
        public static final int p = 2131492880;
        @v
        public static final int q = 2131492881;
        @v
        public static final int r = 2131492882;
        @v
        public static final int s = 2131492883;
        @v
        public static final int t = 2131492884;
        @v
        public static final int u = 2131492885;
        @v
        public static final int v = 2131492886;
        @v
        public static final int w = 2131492887;
        @v
        public static final int x = 2131492888;
        @v
        public static final int y = 2131492889;
        @v
        public static final int z = 2131492890;
        @v
        public static final int A = 2131492891;
        @v
        public static final int B = 2131492892;
        @v
        public static final int C = 2131492893;
        @v
        public static final int D = 2131492894;
        @v
        public static final int E = 2131492895;
        @v
        public static final int F = 2131492896;
        @v
        public static final int G = 2131492897;
        @v
        public static final int H = 2131492898;
        @v
        public static final int I = 2131492899;
        @v
        public static final int J = 2131492900;
        @v
        public static final int K = 2131492901;
        @v
        public static final int L = 2131492902;
        @v
        public static final int M = 2131492903;
        @v
        public static final int N = 2131492904;
        @v
        public static final int O = 2131492905;
        @v
        public static final int P = 2131492906;
        @v
        public static final int Q = 2131492907;
        @v
        public static final int R = 2131492908;
        @v
        public static final int S = 2131492909;
        @v
        public static final int T = 2131492910;
        @v
        public static final int U = 2131492911;
        @v
        public static final int V = 2131492912;
        @v
        public static final int W = 2131492913;
        @v
        public static final int X = 2131492914;
        @v
        public static final int Y = 2131492915;
        @v
        public static final int Z = 2131492916;
        @v
        public static final int aa = 2131492917;
        @v
        public static final int ab = 2131492918;
        @v
        public static final int ac = 2131492919;
        @v
        public static final int ad = 2131492920;
        @v
        public static final int ae = 2131492921;
        @v
        public static final int af = 2131492922;
        @v
        public static final int ag = 2131492923;
        @v
        public static final int ah = 2131492924;
        @v
        public static final int ai = 2131492925;
        @v
        public static final int aj = 2131492926;
        @v
        public static final int ak = 2131492927;
        @v
        public static final int al = 2131492928;
        @v
        public static final int am = 2131492929;
        @v
        public static final int an = 2131492930;
        @v
        public static final int ao = 2131492931;
        @v
        public static final int ap = 2131492932;
        @v
        public static final int aq = 2131492933;
        @v
        public static final int ar = 2131492934;
        @v
        public static final int as = 2131492935;
        @v
        public static final int at = 2131492936;
        @v
        public static final int au = 2131492937;
        @v
        public static final int av = 2131492938;
        @v
        public static final int aw = 2131492939;
        @v
        public static final int ax = 2131492940;
        @v
        public static final int ay = 2131492941;
        @v
        public static final int az = 2131492942;
        @v
        public static final int aA = 2131492943;
        @v
        public static final int aB = 2131492944;
        @v
        public static final int aC = 2131492945;
        @v
        public static final int aD = 2131492946;
        @v
        public static final int aE = 2131492947;
        @v
        public static final int aF = 2131492948;
        @v
        public static final int aG = 2131492949;
        @v
        public static final int aH = 2131492950;
        @v
        public static final int aI = 2131492951;
        @v
        public static final int aJ = 2131492952;
        @v
        public static final int aK = 2131492953;
        @v
        public static final int aL = 2131492954;
        @v
        public static final int aM = 2131492955;
        @v
        public static final int aN = 2131492956;
        @v
        public static final int aO = 2131492957;
        @v
        public static final int aP = 2131492958;
        @v
        public static final int aQ = 2131492959;
        @v
        public static final int aR = 2131492960;
        @v
        public static final int aS = 2131492961;
        @v
        public static final int aT = 2131492962;
        @v
        public static final int aU = 2131492963;
        @v
        public static final int aV = 2131492964;
        @v
        public static final int aW = 2131492965;
        @v
        public static final int aX = 2131492966;
        @v
        public static final int aY = 2131492967;
        @v
        public static final int aZ = 2131492968;
        @v
        public static final int ba = 2131492969;
        @v
        public static final int bb = 2131492970;
        @v
        public static final int bc = 2131492971;
        @v
        public static final int bd = 2131492972;
        @v
        public static final int be = 2131492973;
        @v
        public static final int bf = 2131492974;
        @v
        public static final int bg = 2131492975;
        @v
        public static final int bh = 2131492976;
        @v
        public static final int bi = 2131492977;
        @v
        public static final int bj = 2131492978;
        @v
        public static final int bk = 2131492979;
        @v
        public static final int bl = 2131492980;
        @v
        public static final int bm = 2131492981;
        @v
        public static final int bn = 2131492982;
        @v
        public static final int bo = 2131492983;
        @v
        public static final int bp = 2131492984;
        @v
        public static final int bq = 2131492985;
        @v
        public static final int br = 2131492986;
        @v
        public static final int bs = 2131492987;
        @v
        public static final int bt = 2131492988;
        @v
        public static final int bu = 2131492989;
        @v
        public static final int bv = 2131492990;
        @v
        public static final int bw = 2131492991;
        @v
        public static final int bx = 2131492992;
        @v
        public static final int by = 2131492993;
        @v
        public static final int bz = 2131492994;
        @v
        public static final int bA = 2131492995;
        @v
        public static final int bB = 2131492996;
        @v
        public static final int bC = 2131492997;
        @v
        public static final int bD = 2131492998;
        @v
        public static final int bE = 2131492999;
        @v
        public static final int bF = 2131493000;
        @v
        public static final int bG = 2131493001;
        @v
        public static final int bH = 2131493002;
        @v
        public static final int bI = 2131493003;
        @v
        public static final int bJ = 2131493004;
        @v
        public static final int bK = 2131493005;
        @v
        public static final int bL = 2131493006;
        @v
        public static final int bM = 2131493007;
        @v
        public static final int bN = 2131493008;
        @v
        public static final int bO = 2131493009;
        @v
        public static final int bP = 2131493010;
        @v
        public static final int bQ = 2131493011;
        @v
        public static final int bR = 2131493012;
        @v
        public static final int bS = 2131493013;
        @v
        public static final int bT = 2131493014;
        @v
        public static final int bU = 2131493015;
        @v
        public static final int bV = 2131493016;
        @v
        public static final int bW = 2131493017;
        @v
        public static final int bX = 2131493018;
        @v
        public static final int bY = 2131493019;
        @v
        public static final int bZ = 2131493020;
        @v
        public static final int ca = 2131493021;
        @v
        public static final int cb = 2131493022;
        @v
        public static final int cc = 2131493023;
        @v
        public static final int cd = 2131493024;
        @v
        public static final int ce = 2131493025;
        @v
        public static final int cf = 2131493026;
        @v
        public static final int cg = 2131493027;
        @v
        public static final int ch = 2131493028;
        @v
        public static final int ci = 2131493029;
        @v
        public static final int cj = 2131493030;
        @v
        public static final int ck = 2131493031;
        @v
        public static final int cl = 2131493032;
        @v
        public static final int cm = 2131493033;
        @v
        public static final int cn = 2131493034;
        @v
        public static final int co = 2131493035;
        @v
        public static final int cp = 2131493036;
        @v
        public static final int cq = 2131493037;
        @v
        public static final int cr = 2131493038;
        @v
        public static final int cs = 2131493039;
        @v
        public static final int ct = 2131493040;
        @v
        public static final int cu = 2131493041;
        @v
        public static final int cv = 2131493042;
        @v
        public static final int cw = 2131493043;
        @v
        public static final int cx = 2131493044;
        @v
        public static final int cy = 2131493045;
        @v
        public static final int cz = 2131493046;
        @v
        public static final int cA = 2131493047;
        @v
        public static final int cB = 2131493048;
        @v
        public static final int cC = 2131493049;
        @v
        public static final int cD = 2131493050;
        @v
        public static final int cE = 2131493051;
        @v
        public static final int cF = 2131493052;
        @v
        public static final int cG = 2131493053;
        @v
        public static final int cH = 2131493054;
        @v
        public static final int cI = 2131493055;
        @v
        public static final int cJ = 2131493056;
        @v
        public static final int cK = 2131493057;
        @v
        public static final int cL = 2131493058;
        @v
        public static final int cM = 2131493059;
        @v
        public static final int cN = 2131493060;
        @v
        public static final int cO = 2131493061;
        @v
        public static final int cP = 2131493062;
        @v
        public static final int cQ = 2131493063;
        @v
        public static final int cR = 2131493064;
        @v
        public static final int cS = 2131493065;
        @v
        public static final int cT = 2131493066;
        @v
        public static final int cU = 2131493067;
        @v
        public static final int cV = 2131493068;
        @v
        public static final int cW = 2131493069;
        @v
        public static final int cX = 2131493070;
        @v
        public static final int cY = 2131493071;
        @v
        public static final int cZ = 2131493072;
        @v
        public static final int da = 2131493073;
        @v
        public static final int db = 2131493074;
        @v
        public static final int dc = 2131493075;
    }


    /**
     * Integer IDs use type byte 0x0D, entries 1 through 10 (0x7F0D0001 to 0x7F0D000A).
     */
    public static final class IntegerIds {
        @y
        public static final int a = 2131558401;
        @y
        public static final int b = 2131558402;
        @y
        public static final int c = 2131558403;
        @y
        public static final int d = 2131558404;
        @y
        public static final int e = 2131558405;
        @y
        public static final int f = 2131558406;
        @y
        public static final int g = 2131558407;
        @y
        public static final int h = 2131558408;
        @y
        public static final int i = 2131558409;
        @y
        public static final int j = 2131558410;
    }


    /**
     * Style IDs use type byte 0x15. The values run from 2132082689 (0x7F150001) to av at
     * 2132082762 (0x7F15004A, entry 74).
     */
    public static final class StyleIds {
        @am
        public static final int a = 2132082689;
        @am
        public static final int b = 2132082690;
        @am
        public static final int c = 2132082691;
        @am
        public static final int d = 2132082692;
        @am
        public static final int e = 2132082693;
        @am
        public static final int f = 2132082694;
        @am
        public static final int g = 2132082695;
        @am
        public static final int h = 2132082696;
        @am
        public static final int i = 2132082697;
        @am
        public static final int j = 2132082698;
        @am
        public static final int k = 2132082699;
        @am
        public static final int l = 2132082700;
        @am
        public static final int m = 2132082701;
        @am
        public static final int n = 2132082702;
        @am
        public static final int o = 2132082703;
        @am
        public static final int p = 2132082704;
        @am
        public static final int q = 2132082705;
        @am
        public static final int r = 2132082706;
        @am
        public static final int s = 2132082707;
        @am
        public static final int t = 2132082708;
        @am
        public static final int u = 2132082709;
        @am
        public static final int v = 2132082710;
        @am
        public static final int w = 2132082711;
        @am
        public static final int x = 2132082712;
        @am
        public static final int y = 2132082713;
        @am
        public static final int z = 2132082714;
        @am
        public static final int A = 2132082715;
        @am
        public static final int B = 2132082716;
        @am
        public static final int C = 2132082717;
        @am
        public static final int D = 2132082718;
        @am
        public static final int E = 2132082719;
        @am
        public static final int F = 2132082720;
        @am
        public static final int G = 2132082721;
        @am
        public static final int H = 2132082722;
        @am
        public static final int I = 2132082723;
        @am
        public static final int J = 2132082724;
        @am
        public static final int K = 2132082725;
        @am
        public static final int L = 2132082726;
        @am
        public static final int M = 2132082727;
        @am
        public static final int N = 2132082728;
        @am
        public static final int O = 2132082729;
        @am
        public static final int P = 2132082730;
        @am
        public static final int Q = 2132082731;
        @am
        public static final int R = 2132082732;
        @am
        public static final int S = 2132082733;
        @am
        public static final int T = 2132082734;
        @am
        public static final int U = 2132082735;
        @am
        public static final int V = 2132082736;
        @am
        public static final int W = 2132082737;
        @am
        public static final int X = 2132082738;
        @am
        public static final int Y = 2132082739;
        @am
        public static final int Z = 2132082740;
        @am
        public static final int aa = 2132082741;
        @am
        public static final int ab = 2132082742;
        @am
        public static final int ac = 2132082743;
        @am
        public static final int ad = 2132082744;
        @am
        public static final int ae = 2132082745;
        @am
        public static final int af = 2132082746;
        @am
        public static final int ag = 2132082747;
        @am
        public static final int ah = 2132082748;
        @am
        public static final int ai = 2132082749;
        @am
        public static final int aj = 2132082750;
        @am
        public static final int ak = 2132082751;
        @am
        public static final int al = 2132082752;
        @am
        public static final int am = 2132082753;
        @am
        public static final int an = 2132082754;
        @am
        public static final int ao = 2132082755;
        @am
        public static final int ap = 2132082756;
        @am
        public static final int aq = 2132082757;
        @am
        public static final int ar = 2132082758;
        @am
        public static final int as = 2132082759;
        @am
        public static final int at = 2132082760;
        @am
        public static final int au = 2132082761;
        @am
        public static final int av = 2132082762;
    }

}
