/*
 * Holds the integer resource ids used to look resources up through the Android platform, grouped
 * into one static nested class per resource kind: theme attributes, booleans, dimensions, colors,
 * layouts, drawables, integers and styles. Nothing here runs code or keeps mutable state. Each
 * member is a compile-time constant, so reading it does not initialize any class and the compiler
 * copies the literal into the caller's bytecode. Within each group the values are consecutive:
 * they start one above a base for that group and rise by one per member in declaration order. The
 * support annotation on each field lets lint reject an id of one kind where another kind is
 * expected.
 */
package com.solvefen.base.lib;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;

/**
 * Acts only as a namespace; it declares no fields or methods of its own, so a member is reached as
 * AppResources.ColorIds.a or through an import of the nested class. The short member names repeat
 * across groups: a exists in all eight nested classes, each time with a different value. Always
 * qualify a member by its nested class. Static-importing same-named members from two groups makes
 * a bare a ambiguous, and the code then fails to compile.
 */
public final class AppResources {

    /**
     * Holds 368 theme-attribute ids, running from 0x7F040001 (2130968577) to 0x7F040170
     * (2130968944) with no gaps. In the Android resource-id layout the top byte is the package
     * (0x7F), the next byte is the resource type (0x04 for every member here) and the low 16 bits
     * are the entry index. So (id >>> 16) & 0xFF is 4 for each member, and id & 0xFFFF is its
     * position in this list. An id of this kind is what Theme.resolveAttribute or a defStyleAttr
     * argument expects.
     */
    public static final class AttrIds {

        /**
         * Worked layout of the first value: 2130968577 is 0x7F040001, which is 0x7F000000
         * (2130706432) plus type 0x04 shifted left 16 bits (262144) plus entry 1. No group in this
         * class starts at entry 0, and no value anywhere is 0. The platform treats 0 as the
         * absence of a resource id, so 0 cannot be confused with any member here.
         */
        @AttrRes
        public static final int a = 2130968577;
        @AttrRes
        public static final int b = 2130968578;
        @AttrRes
        public static final int c = 2130968579;
        @AttrRes
        public static final int d = 2130968580;
        @AttrRes
        public static final int e = 2130968581;
        @AttrRes
        public static final int f = 2130968582;
        @AttrRes
        public static final int g = 2130968583;
        @AttrRes
        public static final int h = 2130968584;
        @AttrRes
        public static final int i = 2130968585;
        @AttrRes
        public static final int j = 2130968586;
        @AttrRes
        public static final int k = 2130968587;
        @AttrRes
        public static final int l = 2130968588;
        @AttrRes
        public static final int m = 2130968589;
        @AttrRes
        public static final int n = 2130968590;
        @AttrRes
        public static final int o = 2130968591;
        @AttrRes
        public static final int p = 2130968592;
        @AttrRes
        public static final int q = 2130968593;
        @AttrRes
        public static final int r = 2130968594;
        @AttrRes
        public static final int s = 2130968595;
        @AttrRes
        public static final int t = 2130968596;
        @AttrRes
        public static final int u = 2130968597;
        @AttrRes
        public static final int v = 2130968598;
        @AttrRes
        public static final int w = 2130968599;
        @AttrRes
        public static final int x = 2130968600;
        @AttrRes
        public static final int y = 2130968601;
        @AttrRes
        public static final int z = 2130968602;
        /**
         * Names run a to z and then A to Z, so A is the 27th member: 2130968576 + 27 = 2130968603,
         * entry 0x1B. Java names are case-sensitive, so a and A are distinct constants whose
         * values are 26 apart (2130968577 and 2130968603). Renaming either so that it differs from
         * the other only in case would make the two declarations clash.
         */
        @AttrRes
        public static final int A = 2130968603;
        @AttrRes
        public static final int B = 2130968604;
        @AttrRes
        public static final int C = 2130968605;
        @AttrRes
        public static final int D = 2130968606;
        @AttrRes
        public static final int E = 2130968607;
        @AttrRes
        public static final int F = 2130968608;
        @AttrRes
        public static final int G = 2130968609;
        @AttrRes
        public static final int H = 2130968610;
        @AttrRes
        public static final int I = 2130968611;
        @AttrRes
        public static final int J = 2130968612;
        @AttrRes
        public static final int K = 2130968613;
        @AttrRes
        public static final int L = 2130968614;
        @AttrRes
        public static final int M = 2130968615;
        @AttrRes
        public static final int N = 2130968616;
        @AttrRes
        public static final int O = 2130968617;
        @AttrRes
        public static final int P = 2130968618;
        @AttrRes
        public static final int Q = 2130968619;
        @AttrRes
        public static final int R = 2130968620;
        @AttrRes
        public static final int S = 2130968621;
        @AttrRes
        public static final int T = 2130968622;
        @AttrRes
        public static final int U = 2130968623;
        @AttrRes
        public static final int V = 2130968624;
        @AttrRes
        public static final int W = 2130968625;
        @AttrRes
        public static final int X = 2130968626;
        @AttrRes
        public static final int Y = 2130968627;
        @AttrRes
        public static final int Z = 2130968628;
        /**
         * After the 52 single-letter names come two-letter names: a lowercase first letter, then a
         * second letter running a to z and then A to Z. So aa is entry 53 (0x35), with value
         * 2130968576 + 53 = 2130968629. In general, name XY sits at entry 52 + 52 × (index of X
         * among a, b, c…, counting from 0) + (index of Y in a–z then A–Z, counting from 1).
         */
        @AttrRes
        public static final int aa = 2130968629;
        @AttrRes
        public static final int ab = 2130968630;
        @AttrRes
        public static final int ac = 2130968631;
        @AttrRes
        public static final int ad = 2130968632;
        @AttrRes
        public static final int ae = 2130968633;
        @AttrRes
        public static final int af = 2130968634;
        @AttrRes
        public static final int ag = 2130968635;
        @AttrRes
        public static final int ah = 2130968636;
        @AttrRes
        public static final int ai = 2130968637;
        @AttrRes
        public static final int aj = 2130968638;
        @AttrRes
        public static final int ak = 2130968639;
        @AttrRes
        public static final int al = 2130968640;
        @AttrRes
        public static final int am = 2130968641;
        @AttrRes
        public static final int an = 2130968642;
        @AttrRes
        public static final int ao = 2130968643;
        @AttrRes
        public static final int ap = 2130968644;
        @AttrRes
        public static final int aq = 2130968645;
        @AttrRes
        public static final int ar = 2130968646;
        @AttrRes
        public static final int as = 2130968647;
        @AttrRes
        public static final int at = 2130968648;
        @AttrRes
        public static final int au = 2130968649;
        @AttrRes
        public static final int av = 2130968650;
        @AttrRes
        public static final int aw = 2130968651;
        @AttrRes
        public static final int ax = 2130968652;
        @AttrRes
        public static final int ay = 2130968653;
        @AttrRes
        public static final int az = 2130968654;
        /**
         * aA follows az, giving entry 52 + 0 + 27 = 79 (0x4F) and value 2130968655. In every
         * two-letter block that reaches its uppercase half, the uppercase second letter sits 26
         * entries after the matching lowercase one. For example, aA − aa = 2130968655 − 2130968629
         * = 26.
         */
        @AttrRes
        public static final int aA = 2130968655;
        @AttrRes
        public static final int aB = 2130968656;
        @AttrRes
        public static final int aC = 2130968657;
        @AttrRes
        public static final int aD = 2130968658;
        @AttrRes
        public static final int aE = 2130968659;
        @AttrRes
        public static final int aF = 2130968660;
        @AttrRes
        public static final int aG = 2130968661;
        @AttrRes
        public static final int aH = 2130968662;
        @AttrRes
        public static final int aI = 2130968663;
        @AttrRes
        public static final int aJ = 2130968664;
        @AttrRes
        public static final int aK = 2130968665;
        @AttrRes
        public static final int aL = 2130968666;
        @AttrRes
        public static final int aM = 2130968667;
        @AttrRes
        public static final int aN = 2130968668;
        @AttrRes
        public static final int aO = 2130968669;
        @AttrRes
        public static final int aP = 2130968670;
        @AttrRes
        public static final int aQ = 2130968671;
        @AttrRes
        public static final int aR = 2130968672;
        @AttrRes
        public static final int aS = 2130968673;
        @AttrRes
        public static final int aT = 2130968674;
        @AttrRes
        public static final int aU = 2130968675;
        @AttrRes
        public static final int aV = 2130968676;
        @AttrRes
        public static final int aW = 2130968677;
        @AttrRes
        public static final int aX = 2130968678;
        @AttrRes
        public static final int aY = 2130968679;
        @AttrRes
        public static final int aZ = 2130968680;
        /**
         * Second two-letter block: ba is entry 52 + 52 × 1 + 1 = 105 (0x69), with value
         * 2130968681. Each full block advances the value by exactly 52, so ba − aa = 2130968681 −
         * 2130968629 = 52. Inserting or removing a member anywhere shifts every later value in
         * this class by one. All of those values would then have to change together to keep
         * matching the resource table that the ids are resolved against.
         */
        @AttrRes
        public static final int ba = 2130968681;
        @AttrRes
        public static final int bb = 2130968682;
        @AttrRes
        public static final int bc = 2130968683;
        @AttrRes
        public static final int bd = 2130968684;
        @AttrRes
        public static final int be = 2130968685;
        @AttrRes
        public static final int bf = 2130968686;
        @AttrRes
        public static final int bg = 2130968687;
        @AttrRes
        public static final int bh = 2130968688;
        @AttrRes
        public static final int bi = 2130968689;
        @AttrRes
        public static final int bj = 2130968690;
        @AttrRes
        public static final int bk = 2130968691;
        @AttrRes
        public static final int bl = 2130968692;
        @AttrRes
        public static final int bm = 2130968693;
        @AttrRes
        public static final int bn = 2130968694;
        @AttrRes
        public static final int bo = 2130968695;
        @AttrRes
        public static final int bp = 2130968696;
        @AttrRes
        public static final int bq = 2130968697;
        @AttrRes
        public static final int br = 2130968698;
        @AttrRes
        public static final int bs = 2130968699;
        @AttrRes
        public static final int bt = 2130968700;
        @AttrRes
        public static final int bu = 2130968701;
        @AttrRes
        public static final int bv = 2130968702;
        @AttrRes
        public static final int bw = 2130968703;
        @AttrRes
        public static final int bx = 2130968704;
        @AttrRes
        public static final int by = 2130968705;
        /**
         * Worked extraction for bz, whose value is 2130968706: id >>> 24 is 127 (0x7F), (id >>>
         * 16) & 0xFF is 4, and id & 0xFFFF is 130 = 52 + 52 + 26. The unsigned shift only matters
         * for ids with the top bit set, and none of the values here have it set.
         */
        @AttrRes
        public static final int bz = 2130968706;
        /**
         * bA is entry 52 + 52 + 27 = 131 (0x83), with value 2130968707. It follows bz directly, so
         * the step from lowercase to uppercase second letters adds 1 like any other step.
         */
        @AttrRes
        public static final int bA = 2130968707;
        @AttrRes
        public static final int bB = 2130968708;
        @AttrRes
        public static final int bC = 2130968709;
        @AttrRes
        public static final int bD = 2130968710;
        @AttrRes
        public static final int bE = 2130968711;
        @AttrRes
        public static final int bF = 2130968712;
        @AttrRes
        public static final int bG = 2130968713;
        @AttrRes
        public static final int bH = 2130968714;
        @AttrRes
        public static final int bI = 2130968715;
        @AttrRes
        public static final int bJ = 2130968716;
        @AttrRes
        public static final int bK = 2130968717;
        @AttrRes
        public static final int bL = 2130968718;
        @AttrRes
        public static final int bM = 2130968719;
        @AttrRes
        public static final int bN = 2130968720;
        @AttrRes
        public static final int bO = 2130968721;
        @AttrRes
        public static final int bP = 2130968722;
        @AttrRes
        public static final int bQ = 2130968723;
        @AttrRes
        public static final int bR = 2130968724;
        @AttrRes
        public static final int bS = 2130968725;
        @AttrRes
        public static final int bT = 2130968726;
        @AttrRes
        public static final int bU = 2130968727;
        @AttrRes
        public static final int bV = 2130968728;
        @AttrRes
        public static final int bW = 2130968729;
        @AttrRes
        public static final int bX = 2130968730;
        @AttrRes
        public static final int bY = 2130968731;
        @AttrRes
        public static final int bZ = 2130968732;
        /**
         * ca is entry 52 + 104 + 1 = 157 (0x9D), with value 2130968733. Each value is one more
         * than the value declared before it, so sorting these ids numerically gives exactly
         * declaration order. A list of attribute ids copied in the order they appear here is
         * therefore already ascending.
         */
        @AttrRes
        public static final int ca = 2130968733;
        @AttrRes
        public static final int cb = 2130968734;
        @AttrRes
        public static final int cc = 2130968735;
        @AttrRes
        public static final int cd = 2130968736;
        @AttrRes
        public static final int ce = 2130968737;
        @AttrRes
        public static final int cf = 2130968738;
        @AttrRes
        public static final int cg = 2130968739;
        @AttrRes
        public static final int ch = 2130968740;
        @AttrRes
        public static final int ci = 2130968741;
        @AttrRes
        public static final int cj = 2130968742;
        @AttrRes
        public static final int ck = 2130968743;
        @AttrRes
        public static final int cl = 2130968744;
        @AttrRes
        public static final int cm = 2130968745;
        @AttrRes
        public static final int cn = 2130968746;
        @AttrRes
        public static final int co = 2130968747;
        @AttrRes
        public static final int cp = 2130968748;
        @AttrRes
        public static final int cq = 2130968749;
        @AttrRes
        public static final int cr = 2130968750;
        @AttrRes
        public static final int cs = 2130968751;
        @AttrRes
        public static final int ct = 2130968752;
        @AttrRes
        public static final int cu = 2130968753;
        @AttrRes
        public static final int cv = 2130968754;
        @AttrRes
        public static final int cw = 2130968755;
        @AttrRes
        public static final int cx = 2130968756;
        @AttrRes
        public static final int cy = 2130968757;
        @AttrRes
        public static final int cz = 2130968758;
        /**
         * cA is entry 52 + 104 + 27 = 183 (0xB7), with value 2130968759, still 26 entries after ca
         * (2130968733).
         */
        @AttrRes
        public static final int cA = 2130968759;
        @AttrRes
        public static final int cB = 2130968760;
        @AttrRes
        public static final int cC = 2130968761;
        @AttrRes
        public static final int cD = 2130968762;
        @AttrRes
        public static final int cE = 2130968763;
        @AttrRes
        public static final int cF = 2130968764;
        @AttrRes
        public static final int cG = 2130968765;
        @AttrRes
        public static final int cH = 2130968766;
        @AttrRes
        public static final int cI = 2130968767;
        @AttrRes
        public static final int cJ = 2130968768;
        @AttrRes
        public static final int cK = 2130968769;
        @AttrRes
        public static final int cL = 2130968770;
        @AttrRes
        public static final int cM = 2130968771;
        @AttrRes
        public static final int cN = 2130968772;
        @AttrRes
        public static final int cO = 2130968773;
        @AttrRes
        public static final int cP = 2130968774;
        @AttrRes
        public static final int cQ = 2130968775;
        @AttrRes
        public static final int cR = 2130968776;
        @AttrRes
        public static final int cS = 2130968777;
        @AttrRes
        public static final int cT = 2130968778;
        @AttrRes
        public static final int cU = 2130968779;
        @AttrRes
        public static final int cV = 2130968780;
        @AttrRes
        public static final int cW = 2130968781;
        @AttrRes
        public static final int cX = 2130968782;
        @AttrRes
        public static final int cY = 2130968783;
        @AttrRes
        public static final int cZ = 2130968784;
        /**
         * da is entry 52 + 156 + 1 = 209 (0xD1), with value 2130968785. Every member is a constant
         * variable, so it may be used as a case label in a switch over an int id. Two such labels
         * taken from this class can never clash, because all 368 values are distinct.
         */
        @AttrRes
        public static final int da = 2130968785;
        @AttrRes
        public static final int db = 2130968786;
        @AttrRes
        public static final int dc = 2130968787;
        @AttrRes
        public static final int dd = 2130968788;
        @AttrRes
        public static final int de = 2130968789;
        @AttrRes
        public static final int df = 2130968790;
        @AttrRes
        public static final int dg = 2130968791;
        @AttrRes
        public static final int dh = 2130968792;
        @AttrRes
        public static final int di = 2130968793;
        @AttrRes
        public static final int dj = 2130968794;
        @AttrRes
        public static final int dk = 2130968795;
        @AttrRes
        public static final int dl = 2130968796;
        @AttrRes
        public static final int dm = 2130968797;
        @AttrRes
        public static final int dn = 2130968798;
        /**
         * The name is do_ with a trailing underscore, and references must use that exact spelling.
         * It is entry 52 + 156 + 15 = 223 (0xDF), with value 2130968799, which fits between its
         * neighbours dn (2130968798) and dp (2130968800).
         */
        @AttrRes
        public static final int do_ = 2130968799;
        @AttrRes
        public static final int dp = 2130968800;
        @AttrRes
        public static final int dq = 2130968801;
        @AttrRes
        public static final int dr = 2130968802;
        @AttrRes
        public static final int ds = 2130968803;
        @AttrRes
        public static final int dt = 2130968804;
        @AttrRes
        public static final int du = 2130968805;
        @AttrRes
        public static final int dv = 2130968806;
        @AttrRes
        public static final int dw = 2130968807;
        @AttrRes
        public static final int dx = 2130968808;
        @AttrRes
        public static final int dy = 2130968809;
        @AttrRes
        public static final int dz = 2130968810;
        /**
         * dA is entry 52 + 156 + 27 = 235 (0xEB), with value 2130968811.
         */
        @AttrRes
        public static final int dA = 2130968811;
        @AttrRes
        public static final int dB = 2130968812;
        @AttrRes
        public static final int dC = 2130968813;
        @AttrRes
        public static final int dD = 2130968814;
        @AttrRes
        public static final int dE = 2130968815;
        @AttrRes
        public static final int dF = 2130968816;
        @AttrRes
        public static final int dG = 2130968817;
        @AttrRes
        public static final int dH = 2130968818;
        @AttrRes
        public static final int dI = 2130968819;
        @AttrRes
        public static final int dJ = 2130968820;
        @AttrRes
        public static final int dK = 2130968821;
        @AttrRes
        public static final int dL = 2130968822;
        @AttrRes
        public static final int dM = 2130968823;
        @AttrRes
        public static final int dN = 2130968824;
        @AttrRes
        public static final int dO = 2130968825;
        @AttrRes
        public static final int dP = 2130968826;
        @AttrRes
        public static final int dQ = 2130968827;
        @AttrRes
        public static final int dR = 2130968828;
        @AttrRes
        public static final int dS = 2130968829;
        @AttrRes
        public static final int dT = 2130968830;
        @AttrRes
        public static final int dU = 2130968831;
        @AttrRes
        public static final int dV = 2130968832;
        @AttrRes
        public static final int dW = 2130968833;
        @AttrRes
        public static final int dX = 2130968834;
        @AttrRes
        public static final int dY = 2130968835;
        @AttrRes
        public static final int dZ = 2130968836;
        /**
         * ea is entry 52 + 208 + 1 = 261 (0x105), the first entry in this class above 0xFF. The
         * entry still fits in the 16-bit low half, which holds up to 65535, so the type byte is
         * unchanged: 2130968837 = 0x7F040105.
         */
        @AttrRes
        public static final int ea = 2130968837;
        @AttrRes
        public static final int eb = 2130968838;
        @AttrRes
        public static final int ec = 2130968839;
        @AttrRes
        public static final int ed = 2130968840;
        @AttrRes
        public static final int ee = 2130968841;
        @AttrRes
        public static final int ef = 2130968842;
        @AttrRes
        public static final int eg = 2130968843;
        @AttrRes
        public static final int eh = 2130968844;
        @AttrRes
        public static final int ei = 2130968845;
        @AttrRes
        public static final int ej = 2130968846;
        @AttrRes
        public static final int ek = 2130968847;
        @AttrRes
        public static final int el = 2130968848;
        @AttrRes
        public static final int em = 2130968849;
        @AttrRes
        public static final int en = 2130968850;
        @AttrRes
        public static final int eo = 2130968851;
        @AttrRes
        public static final int ep = 2130968852;
        @AttrRes
        public static final int eq = 2130968853;
        @AttrRes
        public static final int er = 2130968854;
        @AttrRes
        public static final int es = 2130968855;
        @AttrRes
        public static final int et = 2130968856;
        @AttrRes
        public static final int eu = 2130968857;
        @AttrRes
        public static final int ev = 2130968858;
        @AttrRes
        public static final int ew = 2130968859;
        @AttrRes
        public static final int ex = 2130968860;
        @AttrRes
        public static final int ey = 2130968861;
        @AttrRes
        public static final int ez = 2130968862;
        /**
         * eA is entry 52 + 208 + 27 = 287 (0x11F), with value 2130968863.
         */
        @AttrRes
        public static final int eA = 2130968863;
        @AttrRes
        public static final int eB = 2130968864;
        @AttrRes
        public static final int eC = 2130968865;
        @AttrRes
        public static final int eD = 2130968866;
        @AttrRes
        public static final int eE = 2130968867;
        @AttrRes
        public static final int eF = 2130968868;
        @AttrRes
        public static final int eG = 2130968869;
        @AttrRes
        public static final int eH = 2130968870;
        @AttrRes
        public static final int eI = 2130968871;
        @AttrRes
        public static final int eJ = 2130968872;
        @AttrRes
        public static final int eK = 2130968873;
        @AttrRes
        public static final int eL = 2130968874;
        @AttrRes
        public static final int eM = 2130968875;
        @AttrRes
        public static final int eN = 2130968876;
        @AttrRes
        public static final int eO = 2130968877;
        @AttrRes
        public static final int eP = 2130968878;
        @AttrRes
        public static final int eQ = 2130968879;
        @AttrRes
        public static final int eR = 2130968880;
        @AttrRes
        public static final int eS = 2130968881;
        @AttrRes
        public static final int eT = 2130968882;
        @AttrRes
        public static final int eU = 2130968883;
        @AttrRes
        public static final int eV = 2130968884;
        @AttrRes
        public static final int eW = 2130968885;
        @AttrRes
        public static final int eX = 2130968886;
        @AttrRes
        public static final int eY = 2130968887;
        @AttrRes
        public static final int eZ = 2130968888;
        /**
         * fa is entry 52 + 260 + 1 = 313 (0x139), with value 2130968889. The compiler copies these
         * values into referencing classes, so code compiled against an earlier copy of this class
         * keeps its old numbers until it is recompiled. After changing any value here, rebuild
         * everything that uses it.
         */
        @AttrRes
        public static final int fa = 2130968889;
        @AttrRes
        public static final int fb = 2130968890;
        @AttrRes
        public static final int fc = 2130968891;
        @AttrRes
        public static final int fd = 2130968892;
        @AttrRes
        public static final int fe = 2130968893;
        @AttrRes
        public static final int ff = 2130968894;
        @AttrRes
        public static final int fg = 2130968895;
        @AttrRes
        public static final int fh = 2130968896;
        @AttrRes
        public static final int fi = 2130968897;
        @AttrRes
        public static final int fj = 2130968898;
        @AttrRes
        public static final int fk = 2130968899;
        @AttrRes
        public static final int fl = 2130968900;
        @AttrRes
        public static final int fm = 2130968901;
        @AttrRes
        public static final int fn = 2130968902;
        @AttrRes
        public static final int fo = 2130968903;
        @AttrRes
        public static final int fp = 2130968904;
        @AttrRes
        public static final int fq = 2130968905;
        @AttrRes
        public static final int fr = 2130968906;
        @AttrRes
        public static final int fs = 2130968907;
        @AttrRes
        public static final int ft = 2130968908;
        @AttrRes
        public static final int fu = 2130968909;
        @AttrRes
        public static final int fv = 2130968910;
        @AttrRes
        public static final int fw = 2130968911;
        @AttrRes
        public static final int fx = 2130968912;
        @AttrRes
        public static final int fy = 2130968913;
        @AttrRes
        public static final int fz = 2130968914;
        /**
         * fA is entry 52 + 260 + 27 = 339 (0x153), with value 2130968915.
         */
        @AttrRes
        public static final int fA = 2130968915;
        @AttrRes
        public static final int fB = 2130968916;
        @AttrRes
        public static final int fC = 2130968917;
        @AttrRes
        public static final int fD = 2130968918;
        @AttrRes
        public static final int fE = 2130968919;
        @AttrRes
        public static final int fF = 2130968920;
        @AttrRes
        public static final int fG = 2130968921;
        @AttrRes
        public static final int fH = 2130968922;
        @AttrRes
        public static final int fI = 2130968923;
        @AttrRes
        public static final int fJ = 2130968924;
        @AttrRes
        public static final int fK = 2130968925;
        @AttrRes
        public static final int fL = 2130968926;
        @AttrRes
        public static final int fM = 2130968927;
        @AttrRes
        public static final int fN = 2130968928;
        @AttrRes
        public static final int fO = 2130968929;
        @AttrRes
        public static final int fP = 2130968930;
        @AttrRes
        public static final int fQ = 2130968931;
        @AttrRes
        public static final int fR = 2130968932;
        @AttrRes
        public static final int fS = 2130968933;
        @AttrRes
        public static final int fT = 2130968934;
        @AttrRes
        public static final int fU = 2130968935;
        @AttrRes
        public static final int fV = 2130968936;
        @AttrRes
        public static final int fW = 2130968937;
        @AttrRes
        public static final int fX = 2130968938;
        @AttrRes
        public static final int fY = 2130968939;
        @AttrRes
        public static final int fZ = 2130968940;
        /**
         * The last block is partial and holds only ga through gd: ga is entry 52 + 312 + 1 = 365
         * (0x16D), with value 2130968941.
         */
        @AttrRes
        public static final int ga = 2130968941;
        @AttrRes
        public static final int gb = 2130968942;
        @AttrRes
        public static final int gc = 2130968943;
        /**
         * Last attribute id: entry 368 (0x170), value 2130968944 = 0x7F040170. Entries start at 1
         * and rise by one, so this last entry equals the member count.
         */
        @AttrRes
        public static final int gd = 2130968944;
    }

    public static final class BoolIds {
        /**
         * 2131034113 = 2130706432 (0x7F000000) + 327680 (0x05 << 16) + 1.
         */
        @BoolRes
        public static final int a = 2131034113;
        @BoolRes
        public static final int b = 2131034114;
        @BoolRes
        public static final int c = 2131034115;
        @BoolRes
        public static final int d = 2131034116;
        /**
         * Last boolean id: 2131034112 + 5. Boolean and attribute ids with the same entry differ
         * only in the type byte. For example, BoolIds.e − AttrIds.e = 2131034117 − 2130968581 =
         * 65536, exactly one step of that byte.
         */
        @BoolRes
        public static final int e = 2131034117;
    }


    /**
     * Holds 103 dimension resource ids, 0x7F060001 (2131099649) to 0x7F060067 (2131099751), with
     * type byte 0x06. Such an id is read with Resources.getDimension (a float in pixels),
     * getDimensionPixelSize (rounded to an int) or getDimensionPixelOffset (truncated to an int).
     * The actual size lives in the resource table; this class holds only the key.
     */
    public static final class DimenIds {
        /**
         * First dimension id: 0x7F000000 + (0x06 << 16) + 1 = 2130706432 + 393216 + 1 =
         * 2131099649.
         */
        @DimenRes
        public static final int a = 2131099649;
        @DimenRes
        public static final int b = 2131099650;
        @DimenRes
        public static final int c = 2131099651;
        @DimenRes
        public static final int d = 2131099652;
        @DimenRes
        public static final int e = 2131099653;
        @DimenRes
        public static final int f = 2131099654;
        @DimenRes
        public static final int g = 2131099655;
        @DimenRes
        public static final int h = 2131099656;
        @DimenRes
        public static final int i = 2131099657;
        @DimenRes
        public static final int j = 2131099658;
        @DimenRes
        public static final int k = 2131099659;
        @DimenRes
        public static final int l = 2131099660;
        @DimenRes
        public static final int m = 2131099661;
        @DimenRes
        public static final int n = 2131099662;
        @DimenRes
        public static final int o = 2131099663;
        @DimenRes
        public static final int p = 2131099664;
        @DimenRes
        public static final int q = 2131099665;
        @DimenRes
        public static final int r = 2131099666;
        @DimenRes
        public static final int s = 2131099667;
        @DimenRes
        public static final int t = 2131099668;
        @DimenRes
        public static final int u = 2131099669;
        @DimenRes
        public static final int v = 2131099670;
        @DimenRes
        public static final int w = 2131099671;
        @DimenRes
        public static final int x = 2131099672;
        @DimenRes
        public static final int y = 2131099673;
        @DimenRes
        public static final int z = 2131099674;
        /**
         * A is entry 27: 2131099648 + 27 = 2131099675, following the same naming order as the
         * attribute group.
         */
        @DimenRes
        public static final int A = 2131099675;
        @DimenRes
        public static final int B = 2131099676;
        @DimenRes
        public static final int C = 2131099677;
        @DimenRes
        public static final int D = 2131099678;
        @DimenRes
        public static final int E = 2131099679;
        @DimenRes
        public static final int F = 2131099680;
        @DimenRes
        public static final int G = 2131099681;
        @DimenRes
        public static final int H = 2131099682;
        @DimenRes
        public static final int I = 2131099683;
        @DimenRes
        public static final int J = 2131099684;
        @DimenRes
        public static final int K = 2131099685;
        @DimenRes
        public static final int L = 2131099686;
        @DimenRes
        public static final int M = 2131099687;
        @DimenRes
        public static final int N = 2131099688;
        @DimenRes
        public static final int O = 2131099689;
        @DimenRes
        public static final int P = 2131099690;
        @DimenRes
        public static final int Q = 2131099691;
        @DimenRes
        public static final int R = 2131099692;
        @DimenRes
        public static final int S = 2131099693;
        @DimenRes
        public static final int T = 2131099694;
        @DimenRes
        public static final int U = 2131099695;
        @DimenRes
        public static final int V = 2131099696;
        @DimenRes
        public static final int W = 2131099697;
        @DimenRes
        public static final int X = 2131099698;
        @DimenRes
        public static final int Y = 2131099699;
        @DimenRes
        public static final int Z = 2131099700;
        /**
         * aa is entry 53 (0x35): 2131099648 + 53 = 2131099701.
         */
        @DimenRes
        public static final int aa = 2131099701;
        @DimenRes
        public static final int ab = 2131099702;
        @DimenRes
        public static final int ac = 2131099703;
        @DimenRes
        public static final int ad = 2131099704;
        @DimenRes
        public static final int ae = 2131099705;
        @DimenRes
        public static final int af = 2131099706;
        @DimenRes
        public static final int ag = 2131099707;
        @DimenRes
        public static final int ah = 2131099708;
        @DimenRes
        public static final int ai = 2131099709;
        @DimenRes
        public static final int aj = 2131099710;
        @DimenRes
        public static final int ak = 2131099711;
        @DimenRes
        public static final int al = 2131099712;
        @DimenRes
        public static final int am = 2131099713;
        @DimenRes
        public static final int an = 2131099714;
        @DimenRes
        public static final int ao = 2131099715;
        @DimenRes
        public static final int ap = 2131099716;
        @DimenRes
        public static final int aq = 2131099717;
        @DimenRes
        public static final int ar = 2131099718;
        @DimenRes
        public static final int as = 2131099719;
        @DimenRes
        public static final int at = 2131099720;
        @DimenRes
        public static final int au = 2131099721;
        @DimenRes
        public static final int av = 2131099722;
        @DimenRes
        public static final int aw = 2131099723;
        @DimenRes
        public static final int ax = 2131099724;
        @DimenRes
        public static final int ay = 2131099725;
        @DimenRes
        public static final int az = 2131099726;
        /**
         * aA is entry 79 (0x4F), with value 2131099727. The group ends 24 entries later at aY.
         */
        @DimenRes
        public static final int aA = 2131099727;
        @DimenRes
        public static final int aB = 2131099728;
        @DimenRes
        public static final int aC = 2131099729;
        @DimenRes
        public static final int aD = 2131099730;
        @DimenRes
        public static final int aE = 2131099731;
        @DimenRes
        public static final int aF = 2131099732;
        @DimenRes
        public static final int aG = 2131099733;
        @DimenRes
        public static final int aH = 2131099734;
        @DimenRes
        public static final int aI = 2131099735;
        @DimenRes
        public static final int aJ = 2131099736;
        @DimenRes
        public static final int aK = 2131099737;
        @DimenRes
        public static final int aL = 2131099738;
        @DimenRes
        public static final int aM = 2131099739;
        @DimenRes
        public static final int aN = 2131099740;
        @DimenRes
        public static final int aO = 2131099741;
        @DimenRes
        public static final int aP = 2131099742;
        @DimenRes
        public static final int aQ = 2131099743;
        @DimenRes
        public static final int aR = 2131099744;
        @DimenRes
        public static final int aS = 2131099745;
        @DimenRes
        public static final int aT = 2131099746;
        @DimenRes
        public static final int aU = 2131099747;
        @DimenRes
        public static final int aV = 2131099748;
        @DimenRes
        public static final int aW = 2131099749;
        @DimenRes
        public static final int aX = 2131099750;
        /**
         * Last dimension id: entry 52 + 0 + 51 = 103 (0x67), value 2131099751, which equals the
         * member count.
         */
        @DimenRes
        public static final int aY = 2131099751;
    }


    public static final class ColorIds {
        /**
         * 2131230721 = 0x7F000000 + (0x08 << 16) + 1 = 2130706432 + 524288 + 1.
         */
        @ColorRes
        public static final int a = 2131230721;
        @ColorRes
        public static final int b = 2131230722;
        @ColorRes
        public static final int c = 2131230723;
        @ColorRes
        public static final int d = 2131230724;
        @ColorRes
        public static final int e = 2131230725;
        @ColorRes
        public static final int f = 2131230726;
        @ColorRes
        public static final int g = 2131230727;
        @ColorRes
        public static final int h = 2131230728;
        @ColorRes
        public static final int i = 2131230729;
        @ColorRes
        public static final int j = 2131230730;
        @ColorRes
        public static final int k = 2131230731;
        @ColorRes
        public static final int l = 2131230732;
        @ColorRes
        public static final int m = 2131230733;
        @ColorRes
        public static final int n = 2131230734;
        @ColorRes
        public static final int o = 2131230735;
        @ColorRes
        public static final int p = 2131230736;
        @ColorRes
        public static final int q = 2131230737;
        @ColorRes
        public static final int r = 2131230738;
        @ColorRes
        public static final int s = 2131230739;
        @ColorRes
        public static final int t = 2131230740;
        @ColorRes
        public static final int u = 2131230741;
        @ColorRes
        public static final int v = 2131230742;
        @ColorRes
        public static final int w = 2131230743;
        @ColorRes
        public static final int x = 2131230744;
        @ColorRes
        public static final int y = 2131230745;
        @ColorRes
        public static final int z = 2131230746;
        /**
         * A is entry 27, with value 2131230720 + 27 = 2131230747.
         */
        @ColorRes
        public static final int A = 2131230747;
        @ColorRes
        public static final int B = 2131230748;
        @ColorRes
        public static final int C = 2131230749;
        @ColorRes
        public static final int D = 2131230750;
        @ColorRes
        public static final int E = 2131230751;
        @ColorRes
        public static final int F = 2131230752;
        @ColorRes
        public static final int G = 2131230753;
        @ColorRes
        public static final int H = 2131230754;
        @ColorRes
        public static final int I = 2131230755;
        @ColorRes
        public static final int J = 2131230756;
        @ColorRes
        public static final int K = 2131230757;
        @ColorRes
        public static final int L = 2131230758;
        @ColorRes
        public static final int M = 2131230759;
        @ColorRes
        public static final int N = 2131230760;
        @ColorRes
        public static final int O = 2131230761;
        @ColorRes
        public static final int P = 2131230762;
        @ColorRes
        public static final int Q = 2131230763;
        @ColorRes
        public static final int R = 2131230764;
        @ColorRes
        public static final int S = 2131230765;
        @ColorRes
        public static final int T = 2131230766;
        @ColorRes
        public static final int U = 2131230767;
        @ColorRes
        public static final int V = 2131230768;
        @ColorRes
        public static final int W = 2131230769;
        @ColorRes
        public static final int X = 2131230770;
        @ColorRes
        public static final int Y = 2131230771;
        @ColorRes
        public static final int Z = 2131230772;
        /**
         * aa is entry 53, with value 2131230773.
         */
        @ColorRes
        public static final int aa = 2131230773;
        @ColorRes
        public static final int ab = 2131230774;
        @ColorRes
        public static final int ac = 2131230775;
        @ColorRes
        public static final int ad = 2131230776;
        @ColorRes
        public static final int ae = 2131230777;
        @ColorRes
        public static final int af = 2131230778;
        @ColorRes
        public static final int ag = 2131230779;
        @ColorRes
        public static final int ah = 2131230780;
        @ColorRes
        public static final int ai = 2131230781;
        @ColorRes
        public static final int aj = 2131230782;
        @ColorRes
        public static final int ak = 2131230783;
        @ColorRes
        public static final int al = 2131230784;
        @ColorRes
        public static final int am = 2131230785;
        @ColorRes
        public static final int an = 2131230786;
        @ColorRes
        public static final int ao = 2131230787;
        @ColorRes
        public static final int ap = 2131230788;
        @ColorRes
        public static final int aq = 2131230789;
        @ColorRes
        public static final int ar = 2131230790;
        @ColorRes
        public static final int as = 2131230791;
        @ColorRes
        public static final int at = 2131230792;
        @ColorRes
        public static final int au = 2131230793;
        @ColorRes
        public static final int av = 2131230794;
        @ColorRes
        public static final int aw = 2131230795;
        @ColorRes
        public static final int ax = 2131230796;
        @ColorRes
        public static final int ay = 2131230797;
        @ColorRes
        public static final int az = 2131230798;
        /**
         * aA is entry 79, with value 2131230799. LayoutIds.aA uses the same entry, and the two
         * differ only by one type step: 2131296335 − 2131230799 = 65536.
         */
        @ColorRes
        public static final int aA = 2131230799;
        @ColorRes
        public static final int aB = 2131230800;
        @ColorRes
        public static final int aC = 2131230801;
        @ColorRes
        public static final int aD = 2131230802;
        @ColorRes
        public static final int aE = 2131230803;
        @ColorRes
        public static final int aF = 2131230804;
        @ColorRes
        public static final int aG = 2131230805;
        @ColorRes
        public static final int aH = 2131230806;
        @ColorRes
        public static final int aI = 2131230807;
        @ColorRes
        public static final int aJ = 2131230808;
        @ColorRes
        public static final int aK = 2131230809;
        @ColorRes
        public static final int aL = 2131230810;
        @ColorRes
        public static final int aM = 2131230811;
        @ColorRes
        public static final int aN = 2131230812;
        @ColorRes
        public static final int aO = 2131230813;
        @ColorRes
        public static final int aP = 2131230814;
        @ColorRes
        public static final int aQ = 2131230815;
        @ColorRes
        public static final int aR = 2131230816;
        @ColorRes
        public static final int aS = 2131230817;
        @ColorRes
        public static final int aT = 2131230818;
        @ColorRes
        public static final int aU = 2131230819;
        @ColorRes
        public static final int aV = 2131230820;
        @ColorRes
        public static final int aW = 2131230821;
        @ColorRes
        public static final int aX = 2131230822;
        @ColorRes
        public static final int aY = 2131230823;
        @ColorRes
        public static final int aZ = 2131230824;
        /**
         * ba is entry 105 (0x69), with value 2131230825. ba − aa = 52, one full two-letter block.
         */
        @ColorRes
        public static final int ba = 2131230825;
        @ColorRes
        public static final int bb = 2131230826;
        @ColorRes
        public static final int bc = 2131230827;
        @ColorRes
        public static final int bd = 2131230828;
        @ColorRes
        public static final int be = 2131230829;
        @ColorRes
        public static final int bf = 2131230830;
        @ColorRes
        public static final int bg = 2131230831;
        @ColorRes
        public static final int bh = 2131230832;
        @ColorRes
        public static final int bi = 2131230833;
        @ColorRes
        public static final int bj = 2131230834;
        @ColorRes
        public static final int bk = 2131230835;
        @ColorRes
        public static final int bl = 2131230836;
        @ColorRes
        public static final int bm = 2131230837;
        @ColorRes
        public static final int bn = 2131230838;
        @ColorRes
        public static final int bo = 2131230839;
        @ColorRes
        public static final int bp = 2131230840;
        @ColorRes
        public static final int bq = 2131230841;
        @ColorRes
        public static final int br = 2131230842;
        @ColorRes
        public static final int bs = 2131230843;
        @ColorRes
        public static final int bt = 2131230844;
        @ColorRes
        public static final int bu = 2131230845;
        @ColorRes
        public static final int bv = 2131230846;
        @ColorRes
        public static final int bw = 2131230847;
        @ColorRes
        public static final int bx = 2131230848;
        @ColorRes
        public static final int by = 2131230849;
        @ColorRes
        public static final int bz = 2131230850;
        @ColorRes
        public static final int bA = 2131230851;
        @ColorRes
        public static final int bB = 2131230852;
        @ColorRes
        public static final int bC = 2131230853;
        @ColorRes
        public static final int bD = 2131230854;
        @ColorRes
        public static final int bE = 2131230855;
        @ColorRes
        public static final int bF = 2131230856;
        @ColorRes
        public static final int bG = 2131230857;
        @ColorRes
        public static final int bH = 2131230858;
        @ColorRes
        public static final int bI = 2131230859;
        @ColorRes
        public static final int bJ = 2131230860;
        @ColorRes
        public static final int bK = 2131230861;
        @ColorRes
        public static final int bL = 2131230862;
        @ColorRes
        public static final int bM = 2131230863;
        @ColorRes
        public static final int bN = 2131230864;
        @ColorRes
        public static final int bO = 2131230865;
        @ColorRes
        public static final int bP = 2131230866;
        @ColorRes
        public static final int bQ = 2131230867;
        @ColorRes
        public static final int bR = 2131230868;
        @ColorRes
        public static final int bS = 2131230869;
        @ColorRes
        public static final int bT = 2131230870;
        @ColorRes
        public static final int bU = 2131230871;
        @ColorRes
        public static final int bV = 2131230872;
        @ColorRes
        public static final int bW = 2131230873;
        @ColorRes
        public static final int bX = 2131230874;
        @ColorRes
        public static final int bY = 2131230875;
        @ColorRes
        public static final int bZ = 2131230876;
        /**
         * ca is entry 157 (0x9D), with value 2131230877.
         */
        @ColorRes
        public static final int ca = 2131230877;
        @ColorRes
        public static final int cb = 2131230878;
        @ColorRes
        public static final int cc = 2131230879;
        @ColorRes
        public static final int cd = 2131230880;
        @ColorRes
        public static final int ce = 2131230881;
        @ColorRes
        public static final int cf = 2131230882;
        @ColorRes
        public static final int cg = 2131230883;
        @ColorRes
        public static final int ch = 2131230884;
        @ColorRes
        public static final int ci = 2131230885;
        @ColorRes
        public static final int cj = 2131230886;
        @ColorRes
        public static final int ck = 2131230887;
        @ColorRes
        public static final int cl = 2131230888;
        @ColorRes
        public static final int cm = 2131230889;
        @ColorRes
        public static final int cn = 2131230890;
        @ColorRes
        public static final int co = 2131230891;
        @ColorRes
        public static final int cp = 2131230892;
        @ColorRes
        public static final int cq = 2131230893;
        @ColorRes
        public static final int cr = 2131230894;
        @ColorRes
        public static final int cs = 2131230895;
        @ColorRes
        public static final int ct = 2131230896;
        @ColorRes
        public static final int cu = 2131230897;
        @ColorRes
        public static final int cv = 2131230898;
        @ColorRes
        public static final int cw = 2131230899;
        @ColorRes
        public static final int cx = 2131230900;
        @ColorRes
        public static final int cy = 2131230901;
        @ColorRes
        public static final int cz = 2131230902;
        /**
         * cA is entry 52 + 104 + 27 = 183 (0xB7), with value 2131230903.
         */
        @ColorRes
        public static final int cA = 2131230903;
        @ColorRes
        public static final int cB = 2131230904;
        @ColorRes
        public static final int cC = 2131230905;
        @ColorRes
        public static final int cD = 2131230906;
        @ColorRes
        public static final int cE = 2131230907;
        @ColorRes
        public static final int cF = 2131230908;
        @ColorRes
        public static final int cG = 2131230909;
        @ColorRes
        public static final int cH = 2131230910;
        @ColorRes
        public static final int cI = 2131230911;
        @ColorRes
        public static final int cJ = 2131230912;
        @ColorRes
        public static final int cK = 2131230913;
        @ColorRes
        public static final int cL = 2131230914;
        @ColorRes
        public static final int cM = 2131230915;
        @ColorRes
        public static final int cN = 2131230916;
        @ColorRes
        public static final int cO = 2131230917;
        @ColorRes
        public static final int cP = 2131230918;
        @ColorRes
        public static final int cQ = 2131230919;
        @ColorRes
        public static final int cR = 2131230920;
        @ColorRes
        public static final int cS = 2131230921;
        @ColorRes
        public static final int cT = 2131230922;
        @ColorRes
        public static final int cU = 2131230923;
        @ColorRes
        public static final int cV = 2131230924;
        @ColorRes
        public static final int cW = 2131230925;
        @ColorRes
        public static final int cX = 2131230926;
        @ColorRes
        public static final int cY = 2131230927;
        @ColorRes
        public static final int cZ = 2131230928;
        /**
         * The last block is partial, da through dj: da is entry 209 (0xD1), with value 2131230929.
         */
        @ColorRes
        public static final int da = 2131230929;
        @ColorRes
        public static final int db = 2131230930;
        @ColorRes
        public static final int dc = 2131230931;
        @ColorRes
        public static final int dd = 2131230932;
        @ColorRes
        public static final int de = 2131230933;
        @ColorRes
        public static final int df = 2131230934;
        @ColorRes
        public static final int dg = 2131230935;
        @ColorRes
        public static final int dh = 2131230936;
        @ColorRes
        public static final int di = 2131230937;
        /**
         * Last color id: entry 52 + 156 + 10 = 218 (0xDA), value 2131230938.
         */
        @ColorRes
        public static final int dj = 2131230938;
    }


    public static final class LayoutIds {
        /**
         * 2131296257 = 2130706432 + (0x09 << 16, which is 589824) + 1.
         */
        @LayoutRes
        public static final int a = 2131296257;
        @LayoutRes
        public static final int b = 2131296258;
        @LayoutRes
        public static final int c = 2131296259;
        @LayoutRes
        public static final int d = 2131296260;
        @LayoutRes
        public static final int e = 2131296261;
        @LayoutRes
        public static final int f = 2131296262;
        @LayoutRes
        public static final int g = 2131296263;
        @LayoutRes
        public static final int h = 2131296264;
        @LayoutRes
        public static final int i = 2131296265;
        @LayoutRes
        public static final int j = 2131296266;
        @LayoutRes
        public static final int k = 2131296267;
        @LayoutRes
        public static final int l = 2131296268;
        @LayoutRes
        public static final int m = 2131296269;
        @LayoutRes
        public static final int n = 2131296270;
        @LayoutRes
        public static final int o = 2131296271;
        @LayoutRes
        public static final int p = 2131296272;
        @LayoutRes
        public static final int q = 2131296273;
        @LayoutRes
        public static final int r = 2131296274;
        @LayoutRes
        public static final int s = 2131296275;
        @LayoutRes
        public static final int t = 2131296276;
        @LayoutRes
        public static final int u = 2131296277;
        @LayoutRes
        public static final int v = 2131296278;
        @LayoutRes
        public static final int w = 2131296279;
        @LayoutRes
        public static final int x = 2131296280;
        @LayoutRes
        public static final int y = 2131296281;
        @LayoutRes
        public static final int z = 2131296282;
        /**
         * A is entry 27, with value 2131296283.
         */
        @LayoutRes
        public static final int A = 2131296283;
        @LayoutRes
        public static final int B = 2131296284;
        @LayoutRes
        public static final int C = 2131296285;
        @LayoutRes
        public static final int D = 2131296286;
        @LayoutRes
        public static final int E = 2131296287;
        @LayoutRes
        public static final int F = 2131296288;
        @LayoutRes
        public static final int G = 2131296289;
        @LayoutRes
        public static final int H = 2131296290;
        @LayoutRes
        public static final int I = 2131296291;
        @LayoutRes
        public static final int J = 2131296292;
        @LayoutRes
        public static final int K = 2131296293;
        @LayoutRes
        public static final int L = 2131296294;
        @LayoutRes
        public static final int M = 2131296295;
        @LayoutRes
        public static final int N = 2131296296;
        @LayoutRes
        public static final int O = 2131296297;
        @LayoutRes
        public static final int P = 2131296298;
        @LayoutRes
        public static final int Q = 2131296299;
        @LayoutRes
        public static final int R = 2131296300;
        @LayoutRes
        public static final int S = 2131296301;
        @LayoutRes
        public static final int T = 2131296302;
        @LayoutRes
        public static final int U = 2131296303;
        @LayoutRes
        public static final int V = 2131296304;
        @LayoutRes
        public static final int W = 2131296305;
        @LayoutRes
        public static final int X = 2131296306;
        @LayoutRes
        public static final int Y = 2131296307;
        @LayoutRes
        public static final int Z = 2131296308;
        /**
         * aa is entry 53, with value 2131296309.
         */
        @LayoutRes
        public static final int aa = 2131296309;
        @LayoutRes
        public static final int ab = 2131296310;
        @LayoutRes
        public static final int ac = 2131296311;
        @LayoutRes
        public static final int ad = 2131296312;
        @LayoutRes
        public static final int ae = 2131296313;
        @LayoutRes
        public static final int af = 2131296314;
        @LayoutRes
        public static final int ag = 2131296315;
        @LayoutRes
        public static final int ah = 2131296316;
        @LayoutRes
        public static final int ai = 2131296317;
        @LayoutRes
        public static final int aj = 2131296318;
        @LayoutRes
        public static final int ak = 2131296319;
        @LayoutRes
        public static final int al = 2131296320;
        @LayoutRes
        public static final int am = 2131296321;
        @LayoutRes
        public static final int an = 2131296322;
        @LayoutRes
        public static final int ao = 2131296323;
        @LayoutRes
        public static final int ap = 2131296324;
        @LayoutRes
        public static final int aq = 2131296325;
        @LayoutRes
        public static final int ar = 2131296326;
        @LayoutRes
        public static final int as = 2131296327;
        @LayoutRes
        public static final int at = 2131296328;
        @LayoutRes
        public static final int au = 2131296329;
        @LayoutRes
        public static final int av = 2131296330;
        @LayoutRes
        public static final int aw = 2131296331;
        @LayoutRes
        public static final int ax = 2131296332;
        @LayoutRes
        public static final int ay = 2131296333;
        @LayoutRes
        public static final int az = 2131296334;
        /**
         * aA is entry 79, with value 2131296335.
         */
        @LayoutRes
        public static final int aA = 2131296335;
        @LayoutRes
        public static final int aB = 2131296336;
        @LayoutRes
        public static final int aC = 2131296337;
        @LayoutRes
        public static final int aD = 2131296338;
        @LayoutRes
        public static final int aE = 2131296339;
        @LayoutRes
        public static final int aF = 2131296340;
        @LayoutRes
        public static final int aG = 2131296341;
        @LayoutRes
        public static final int aH = 2131296342;
        @LayoutRes
        public static final int aI = 2131296343;
        @LayoutRes
        public static final int aJ = 2131296344;
        @LayoutRes
        public static final int aK = 2131296345;
        @LayoutRes
        public static final int aL = 2131296346;
        @LayoutRes
        public static final int aM = 2131296347;
        @LayoutRes
        public static final int aN = 2131296348;
        @LayoutRes
        public static final int aO = 2131296349;
        @LayoutRes
        public static final int aP = 2131296350;
        @LayoutRes
        public static final int aQ = 2131296351;
        @LayoutRes
        public static final int aR = 2131296352;
        @LayoutRes
        public static final int aS = 2131296353;
        @LayoutRes
        public static final int aT = 2131296354;
        @LayoutRes
        public static final int aU = 2131296355;
        @LayoutRes
        public static final int aV = 2131296356;
        @LayoutRes
        public static final int aW = 2131296357;
        @LayoutRes
        public static final int aX = 2131296358;
        @LayoutRes
        public static final int aY = 2131296359;
        @LayoutRes
        public static final int aZ = 2131296360;
        /**
         * The last block is partial, ba through bx: ba is entry 105, with value 2131296361.
         */
        @LayoutRes
        public static final int ba = 2131296361;
        @LayoutRes
        public static final int bb = 2131296362;
        @LayoutRes
        public static final int bc = 2131296363;
        @LayoutRes
        public static final int bd = 2131296364;
        @LayoutRes
        public static final int be = 2131296365;
        @LayoutRes
        public static final int bf = 2131296366;
        @LayoutRes
        public static final int bg = 2131296367;
        @LayoutRes
        public static final int bh = 2131296368;
        @LayoutRes
        public static final int bi = 2131296369;
        @LayoutRes
        public static final int bj = 2131296370;
        @LayoutRes
        public static final int bk = 2131296371;
        @LayoutRes
        public static final int bl = 2131296372;
        @LayoutRes
        public static final int bm = 2131296373;
        @LayoutRes
        public static final int bn = 2131296374;
        @LayoutRes
        public static final int bo = 2131296375;
        @LayoutRes
        public static final int bp = 2131296376;
        @LayoutRes
        public static final int bq = 2131296377;
        @LayoutRes
        public static final int br = 2131296378;
        @LayoutRes
        public static final int bs = 2131296379;
        @LayoutRes
        public static final int bt = 2131296380;
        @LayoutRes
        public static final int bu = 2131296381;
        @LayoutRes
        public static final int bv = 2131296382;
        @LayoutRes
        public static final int bw = 2131296383;
        /**
         * Last layout id: entry 52 + 52 + 24 = 128 (0x80), value 2131296384.
         */
        @LayoutRes
        public static final int bx = 2131296384;
    }


    /**
     * Holds 211 drawable resource ids, 0x7F0C0001 (2131492865) to 0x7F0C00D3 (2131493075), with
     * type byte 0x0C. A drawable id is resolved with ContextCompat.getDrawable or
     * Resources.getDrawable. Drawables loaded from the same id can share constant state, so call
     * mutate() on one before changing it if the others must stay as they are.
     */
    public static final class DrawableIds {
        /**
         * 2131492865 = 2130706432 + (0x0C << 16, which is 786432) + 1.
         */
        @DrawableRes
        public static final int a = 2131492865;
        @DrawableRes
        public static final int b = 2131492866;
        @DrawableRes
        public static final int c = 2131492867;
        @DrawableRes
        public static final int d = 2131492868;
        @DrawableRes
        public static final int e = 2131492869;
        @DrawableRes
        public static final int f = 2131492870;
        @DrawableRes
        public static final int g = 2131492871;
        @DrawableRes
        public static final int h = 2131492872;
        @DrawableRes
        public static final int i = 2131492873;
        @DrawableRes
        public static final int j = 2131492874;
        @DrawableRes
        public static final int k = 2131492875;
        @DrawableRes
        public static final int l = 2131492876;
        @DrawableRes
        public static final int m = 2131492877;
        @DrawableRes
        public static final int n = 2131492878;
        @DrawableRes
        public static final int o = 2131492879;
        @DrawableRes
        public static final int p = 2131492880;
        @DrawableRes
        public static final int q = 2131492881;
        @DrawableRes
        public static final int r = 2131492882;
        @DrawableRes
        public static final int s = 2131492883;
        @DrawableRes
        public static final int t = 2131492884;
        @DrawableRes
        public static final int u = 2131492885;
        @DrawableRes
        public static final int v = 2131492886;
        @DrawableRes
        public static final int w = 2131492887;
        @DrawableRes
        public static final int x = 2131492888;
        @DrawableRes
        public static final int y = 2131492889;
        @DrawableRes
        public static final int z = 2131492890;
        /**
         * A is entry 27, with value 2131492891.
         */
        @DrawableRes
        public static final int A = 2131492891;
        @DrawableRes
        public static final int B = 2131492892;
        @DrawableRes
        public static final int C = 2131492893;
        @DrawableRes
        public static final int D = 2131492894;
        @DrawableRes
        public static final int E = 2131492895;
        @DrawableRes
        public static final int F = 2131492896;
        @DrawableRes
        public static final int G = 2131492897;
        @DrawableRes
        public static final int H = 2131492898;
        @DrawableRes
        public static final int I = 2131492899;
        @DrawableRes
        public static final int J = 2131492900;
        @DrawableRes
        public static final int K = 2131492901;
        @DrawableRes
        public static final int L = 2131492902;
        @DrawableRes
        public static final int M = 2131492903;
        @DrawableRes
        public static final int N = 2131492904;
        @DrawableRes
        public static final int O = 2131492905;
        @DrawableRes
        public static final int P = 2131492906;
        @DrawableRes
        public static final int Q = 2131492907;
        @DrawableRes
        public static final int R = 2131492908;
        @DrawableRes
        public static final int S = 2131492909;
        @DrawableRes
        public static final int T = 2131492910;
        @DrawableRes
        public static final int U = 2131492911;
        @DrawableRes
        public static final int V = 2131492912;
        @DrawableRes
        public static final int W = 2131492913;
        @DrawableRes
        public static final int X = 2131492914;
        @DrawableRes
        public static final int Y = 2131492915;
        @DrawableRes
        public static final int Z = 2131492916;
        /**
         * aa is entry 53, with value 2131492917.
         */
        @DrawableRes
        public static final int aa = 2131492917;
        @DrawableRes
        public static final int ab = 2131492918;
        @DrawableRes
        public static final int ac = 2131492919;
        @DrawableRes
        public static final int ad = 2131492920;
        @DrawableRes
        public static final int ae = 2131492921;
        @DrawableRes
        public static final int af = 2131492922;
        @DrawableRes
        public static final int ag = 2131492923;
        @DrawableRes
        public static final int ah = 2131492924;
        @DrawableRes
        public static final int ai = 2131492925;
        @DrawableRes
        public static final int aj = 2131492926;
        @DrawableRes
        public static final int ak = 2131492927;
        @DrawableRes
        public static final int al = 2131492928;
        @DrawableRes
        public static final int am = 2131492929;
        @DrawableRes
        public static final int an = 2131492930;
        @DrawableRes
        public static final int ao = 2131492931;
        @DrawableRes
        public static final int ap = 2131492932;
        @DrawableRes
        public static final int aq = 2131492933;
        @DrawableRes
        public static final int ar = 2131492934;
        @DrawableRes
        public static final int as = 2131492935;
        @DrawableRes
        public static final int at = 2131492936;
        @DrawableRes
        public static final int au = 2131492937;
        @DrawableRes
        public static final int av = 2131492938;
        @DrawableRes
        public static final int aw = 2131492939;
        @DrawableRes
        public static final int ax = 2131492940;
        @DrawableRes
        public static final int ay = 2131492941;
        @DrawableRes
        public static final int az = 2131492942;
        /**
         * aA is entry 79, with value 2131492943.
         */
        @DrawableRes
        public static final int aA = 2131492943;
        @DrawableRes
        public static final int aB = 2131492944;
        @DrawableRes
        public static final int aC = 2131492945;
        @DrawableRes
        public static final int aD = 2131492946;
        @DrawableRes
        public static final int aE = 2131492947;
        @DrawableRes
        public static final int aF = 2131492948;
        @DrawableRes
        public static final int aG = 2131492949;
        @DrawableRes
        public static final int aH = 2131492950;
        @DrawableRes
        public static final int aI = 2131492951;
        @DrawableRes
        public static final int aJ = 2131492952;
        @DrawableRes
        public static final int aK = 2131492953;
        @DrawableRes
        public static final int aL = 2131492954;
        @DrawableRes
        public static final int aM = 2131492955;
        @DrawableRes
        public static final int aN = 2131492956;
        @DrawableRes
        public static final int aO = 2131492957;
        @DrawableRes
        public static final int aP = 2131492958;
        @DrawableRes
        public static final int aQ = 2131492959;
        @DrawableRes
        public static final int aR = 2131492960;
        @DrawableRes
        public static final int aS = 2131492961;
        @DrawableRes
        public static final int aT = 2131492962;
        @DrawableRes
        public static final int aU = 2131492963;
        @DrawableRes
        public static final int aV = 2131492964;
        @DrawableRes
        public static final int aW = 2131492965;
        @DrawableRes
        public static final int aX = 2131492966;
        @DrawableRes
        public static final int aY = 2131492967;
        @DrawableRes
        public static final int aZ = 2131492968;
        /**
         * ba is entry 105, with value 2131492969.
         */
        @DrawableRes
        public static final int ba = 2131492969;
        @DrawableRes
        public static final int bb = 2131492970;
        @DrawableRes
        public static final int bc = 2131492971;
        @DrawableRes
        public static final int bd = 2131492972;
        @DrawableRes
        public static final int be = 2131492973;
        @DrawableRes
        public static final int bf = 2131492974;
        @DrawableRes
        public static final int bg = 2131492975;
        @DrawableRes
        public static final int bh = 2131492976;
        @DrawableRes
        public static final int bi = 2131492977;
        @DrawableRes
        public static final int bj = 2131492978;
        @DrawableRes
        public static final int bk = 2131492979;
        @DrawableRes
        public static final int bl = 2131492980;
        @DrawableRes
        public static final int bm = 2131492981;
        @DrawableRes
        public static final int bn = 2131492982;
        @DrawableRes
        public static final int bo = 2131492983;
        @DrawableRes
        public static final int bp = 2131492984;
        @DrawableRes
        public static final int bq = 2131492985;
        @DrawableRes
        public static final int br = 2131492986;
        @DrawableRes
        public static final int bs = 2131492987;
        @DrawableRes
        public static final int bt = 2131492988;
        @DrawableRes
        public static final int bu = 2131492989;
        @DrawableRes
        public static final int bv = 2131492990;
        @DrawableRes
        public static final int bw = 2131492991;
        @DrawableRes
        public static final int bx = 2131492992;
        @DrawableRes
        public static final int by = 2131492993;
        @DrawableRes
        public static final int bz = 2131492994;
        /**
         * bA is entry 52 + 52 + 27 = 131 (0x83), with value 2131492995.
         */
        @DrawableRes
        public static final int bA = 2131492995;
        @DrawableRes
        public static final int bB = 2131492996;
        @DrawableRes
        public static final int bC = 2131492997;
        @DrawableRes
        public static final int bD = 2131492998;
        @DrawableRes
        public static final int bE = 2131492999;
        @DrawableRes
        public static final int bF = 2131493000;
        @DrawableRes
        public static final int bG = 2131493001;
        @DrawableRes
        public static final int bH = 2131493002;
        @DrawableRes
        public static final int bI = 2131493003;
        @DrawableRes
        public static final int bJ = 2131493004;
        @DrawableRes
        public static final int bK = 2131493005;
        @DrawableRes
        public static final int bL = 2131493006;
        @DrawableRes
        public static final int bM = 2131493007;
        @DrawableRes
        public static final int bN = 2131493008;
        @DrawableRes
        public static final int bO = 2131493009;
        @DrawableRes
        public static final int bP = 2131493010;
        @DrawableRes
        public static final int bQ = 2131493011;
        @DrawableRes
        public static final int bR = 2131493012;
        @DrawableRes
        public static final int bS = 2131493013;
        @DrawableRes
        public static final int bT = 2131493014;
        @DrawableRes
        public static final int bU = 2131493015;
        @DrawableRes
        public static final int bV = 2131493016;
        @DrawableRes
        public static final int bW = 2131493017;
        @DrawableRes
        public static final int bX = 2131493018;
        @DrawableRes
        public static final int bY = 2131493019;
        @DrawableRes
        public static final int bZ = 2131493020;
        /**
         * ca is entry 157, with value 2131493021.
         */
        @DrawableRes
        public static final int ca = 2131493021;
        @DrawableRes
        public static final int cb = 2131493022;
        @DrawableRes
        public static final int cc = 2131493023;
        @DrawableRes
        public static final int cd = 2131493024;
        @DrawableRes
        public static final int ce = 2131493025;
        @DrawableRes
        public static final int cf = 2131493026;
        @DrawableRes
        public static final int cg = 2131493027;
        @DrawableRes
        public static final int ch = 2131493028;
        @DrawableRes
        public static final int ci = 2131493029;
        @DrawableRes
        public static final int cj = 2131493030;
        @DrawableRes
        public static final int ck = 2131493031;
        @DrawableRes
        public static final int cl = 2131493032;
        @DrawableRes
        public static final int cm = 2131493033;
        @DrawableRes
        public static final int cn = 2131493034;
        @DrawableRes
        public static final int co = 2131493035;
        @DrawableRes
        public static final int cp = 2131493036;
        @DrawableRes
        public static final int cq = 2131493037;
        @DrawableRes
        public static final int cr = 2131493038;
        @DrawableRes
        public static final int cs = 2131493039;
        @DrawableRes
        public static final int ct = 2131493040;
        @DrawableRes
        public static final int cu = 2131493041;
        @DrawableRes
        public static final int cv = 2131493042;
        @DrawableRes
        public static final int cw = 2131493043;
        @DrawableRes
        public static final int cx = 2131493044;
        @DrawableRes
        public static final int cy = 2131493045;
        @DrawableRes
        public static final int cz = 2131493046;
        /**
         * cA is entry 183 (0xB7), with value 2131493047.
         */
        @DrawableRes
        public static final int cA = 2131493047;
        @DrawableRes
        public static final int cB = 2131493048;
        @DrawableRes
        public static final int cC = 2131493049;
        @DrawableRes
        public static final int cD = 2131493050;
        @DrawableRes
        public static final int cE = 2131493051;
        @DrawableRes
        public static final int cF = 2131493052;
        @DrawableRes
        public static final int cG = 2131493053;
        @DrawableRes
        public static final int cH = 2131493054;
        @DrawableRes
        public static final int cI = 2131493055;
        @DrawableRes
        public static final int cJ = 2131493056;
        @DrawableRes
        public static final int cK = 2131493057;
        @DrawableRes
        public static final int cL = 2131493058;
        @DrawableRes
        public static final int cM = 2131493059;
        @DrawableRes
        public static final int cN = 2131493060;
        @DrawableRes
        public static final int cO = 2131493061;
        @DrawableRes
        public static final int cP = 2131493062;
        @DrawableRes
        public static final int cQ = 2131493063;
        @DrawableRes
        public static final int cR = 2131493064;
        @DrawableRes
        public static final int cS = 2131493065;
        @DrawableRes
        public static final int cT = 2131493066;
        @DrawableRes
        public static final int cU = 2131493067;
        @DrawableRes
        public static final int cV = 2131493068;
        @DrawableRes
        public static final int cW = 2131493069;
        @DrawableRes
        public static final int cX = 2131493070;
        @DrawableRes
        public static final int cY = 2131493071;
        @DrawableRes
        public static final int cZ = 2131493072;
        /**
         * The last block is partial, da through dc: da is entry 209, with value 2131493073.
         */
        @DrawableRes
        public static final int da = 2131493073;
        @DrawableRes
        public static final int db = 2131493074;
        /**
         * Last drawable id: entry 52 + 156 + 3 = 211 (0xD3), value 2131493075.
         */
        @DrawableRes
        public static final int dc = 2131493075;
    }


    /**
     * Holds ten integer resource ids, 0x7F0D0001 (2131558401) to 0x7F0D000A (2131558410), with
     * type byte 0x0D; they are read with Resources.getInteger. Each integer is stored in the
     * resource table, and the constant here is only its key. Arithmetic on these fields therefore
     * produces ids, not the integers they name.
     */
    public static final class IntegerIds {
        /**
         * 2131558401 = 2130706432 + (0x0D << 16, which is 851968) + 1.
         */
        @IntegerRes
        public static final int a = 2131558401;
        @IntegerRes
        public static final int b = 2131558402;
        @IntegerRes
        public static final int c = 2131558403;
        @IntegerRes
        public static final int d = 2131558404;
        @IntegerRes
        public static final int e = 2131558405;
        @IntegerRes
        public static final int f = 2131558406;
        @IntegerRes
        public static final int g = 2131558407;
        @IntegerRes
        public static final int h = 2131558408;
        @IntegerRes
        public static final int i = 2131558409;
        /**
         * Last integer id: entry 10 (0x0A), value 2131558410.
         */
        @IntegerRes
        public static final int j = 2131558410;
    }


    /**
     * Holds 74 style resource ids, 0x7F150001 (2132082689) to 0x7F15004A (2132082762), with type
     * byte 0x15 (21). A style id is what Context.setTheme, the ContextThemeWrapper constructor and
     * the defStyleRes argument of obtainStyledAttributes take.
     */
    public static final class StyleIds {
        /**
         * 2132082689 = 2130706432 + (0x15 << 16, which is 1376256) + 1. This is the largest type
         * byte here. Even the last value, 2132082762, stays below Integer.MAX_VALUE (2147483647),
         * so every id here is a positive int.
         */
        @StyleRes
        public static final int a = 2132082689;
        @StyleRes
        public static final int b = 2132082690;
        @StyleRes
        public static final int c = 2132082691;
        @StyleRes
        public static final int d = 2132082692;
        @StyleRes
        public static final int e = 2132082693;
        @StyleRes
        public static final int f = 2132082694;
        @StyleRes
        public static final int g = 2132082695;
        @StyleRes
        public static final int h = 2132082696;
        @StyleRes
        public static final int i = 2132082697;
        @StyleRes
        public static final int j = 2132082698;
        @StyleRes
        public static final int k = 2132082699;
        @StyleRes
        public static final int l = 2132082700;
        @StyleRes
        public static final int m = 2132082701;
        @StyleRes
        public static final int n = 2132082702;
        @StyleRes
        public static final int o = 2132082703;
        @StyleRes
        public static final int p = 2132082704;
        @StyleRes
        public static final int q = 2132082705;
        @StyleRes
        public static final int r = 2132082706;
        @StyleRes
        public static final int s = 2132082707;
        @StyleRes
        public static final int t = 2132082708;
        @StyleRes
        public static final int u = 2132082709;
        @StyleRes
        public static final int v = 2132082710;
        @StyleRes
        public static final int w = 2132082711;
        @StyleRes
        public static final int x = 2132082712;
        @StyleRes
        public static final int y = 2132082713;
        @StyleRes
        public static final int z = 2132082714;
        /**
         * A is entry 27, with value 2132082715.
         */
        @StyleRes
        public static final int A = 2132082715;
        @StyleRes
        public static final int B = 2132082716;
        @StyleRes
        public static final int C = 2132082717;
        @StyleRes
        public static final int D = 2132082718;
        @StyleRes
        public static final int E = 2132082719;
        @StyleRes
        public static final int F = 2132082720;
        @StyleRes
        public static final int G = 2132082721;
        @StyleRes
        public static final int H = 2132082722;
        @StyleRes
        public static final int I = 2132082723;
        @StyleRes
        public static final int J = 2132082724;
        @StyleRes
        public static final int K = 2132082725;
        @StyleRes
        public static final int L = 2132082726;
        @StyleRes
        public static final int M = 2132082727;
        @StyleRes
        public static final int N = 2132082728;
        @StyleRes
        public static final int O = 2132082729;
        @StyleRes
        public static final int P = 2132082730;
        @StyleRes
        public static final int Q = 2132082731;
        @StyleRes
        public static final int R = 2132082732;
        @StyleRes
        public static final int S = 2132082733;
        @StyleRes
        public static final int T = 2132082734;
        @StyleRes
        public static final int U = 2132082735;
        @StyleRes
        public static final int V = 2132082736;
        @StyleRes
        public static final int W = 2132082737;
        @StyleRes
        public static final int X = 2132082738;
        @StyleRes
        public static final int Y = 2132082739;
        @StyleRes
        public static final int Z = 2132082740;
        /**
         * The last block is partial, aa through av: aa is entry 53, with value 2132082741.
         */
        @StyleRes
        public static final int aa = 2132082741;
        @StyleRes
        public static final int ab = 2132082742;
        @StyleRes
        public static final int ac = 2132082743;
        @StyleRes
        public static final int ad = 2132082744;
        @StyleRes
        public static final int ae = 2132082745;
        @StyleRes
        public static final int af = 2132082746;
        @StyleRes
        public static final int ag = 2132082747;
        @StyleRes
        public static final int ah = 2132082748;
        @StyleRes
        public static final int ai = 2132082749;
        @StyleRes
        public static final int aj = 2132082750;
        @StyleRes
        public static final int ak = 2132082751;
        @StyleRes
        public static final int al = 2132082752;
        @StyleRes
        public static final int am = 2132082753;
        @StyleRes
        public static final int an = 2132082754;
        @StyleRes
        public static final int ao = 2132082755;
        @StyleRes
        public static final int ap = 2132082756;
        @StyleRes
        public static final int aq = 2132082757;
        @StyleRes
        public static final int ar = 2132082758;
        @StyleRes
        public static final int as = 2132082759;
        @StyleRes
        public static final int at = 2132082760;
        @StyleRes
        public static final int au = 2132082761;
        /**
         * Last style id: entry 52 + 0 + 22 = 74 (0x4A), value 2132082762.
         */
        @StyleRes
        public static final int av = 2132082762;
    }

}
