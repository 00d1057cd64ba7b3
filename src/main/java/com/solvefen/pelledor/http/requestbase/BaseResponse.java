package com.solvefen.pelledor.http.requestbase;

import java.io.Serializable;

/**
 * 只关心成功与否的接口返回的data
 */
public class BaseResponse implements Serializable {
}
