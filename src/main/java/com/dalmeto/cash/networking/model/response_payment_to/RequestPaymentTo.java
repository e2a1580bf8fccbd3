/*
 * Request body for a payment call. Callers build it through the constructor, Gson writes it to
 * JSON under the @SerializedName keys, and the setters can change any field before sending.
 */
package com.dalmeto.cash.networking.model.response_payment_to;

import com.google.gson.annotations.SerializedName;

public class RequestPaymentTo
{
    /**
     * Declared as Object, so Gson writes it according to the runtime type of the value the caller
     * passes, such as a number or a string.
     */
    @SerializedName("quadaFenId")
    private Object quadaFenId;

    @SerializedName("password")
    private String password;

    @SerializedName("postId")
    private long postId;

    public RequestPaymentTo(Object quadaFenId, String password,
                            long postId)
    {
        this.quadaFenId = quadaFenId;
        this.password = password;
        this.postId = postId;
    }

    public String getPassword()
    {
        return password;
    }

    public long getPostId()
    {
        return postId;
    }

    public Object getQuadaFenId()
    {
        return quadaFenId;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPostId(long postId)
    {
        this.postId = postId;
    }

    public void setQuadaFenId(Object quadaFenId)
    {
        this.quadaFenId = quadaFenId;
    }

    @Override
    public String toString()
    {
        return "RequestPaymentTo{" +
                        ",quadaFenId = '" + quadaFenId + '\'' +
                        ",password = '" + password + '\'' +
                        ",postId = '" + postId + '\'' +
                        "}";
    }
}
