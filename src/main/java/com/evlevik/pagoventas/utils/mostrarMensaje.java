package com.evlevik.pagoventas.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.evlevik.pagoventas.R;

/**
 * Esta clase es una clase generica, que mostrara un dialogo con un mensaje
 */
public class mostrarMensaje extends DialogFragment
{
	/**
	 * Title and message are read only when the dialog is built, so set them before showing it.
	 */
	String mMensaje, mTitulo;
	NoticeDialogListener mListener;
	private int mOpcion;
	//Icono por defecto
	int icono = R.drawable.ic_gevent;
	
	/**
	 * This is a separate type from confirmar.NoticeDialogListener, so a host showing both dialogs
	 * must implement both.
	 */
	public interface NoticeDialogListener 
	{
		void onDialogPositiveClick(DialogInterface dialog);
	}
	
	/**
	 * Constructor por defecto
	 */
	public mostrarMensaje()
	{
		super();
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) 
	{
	    // Build the dialog and set up the button click handlers
	    AlertDialog.Builder constructorMensaje = new AlertDialog.Builder(getActivity());
	    constructorMensaje
		    .setIcon(icono)
		    .setTitle(mTitulo)
		    .setMessage(mMensaje)
		    .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() 
		    {
		    	@Override
		    	public void onClick(DialogInterface dialog, int id) 
		    	{
		    		mListener.onDialogPositiveClick(dialog);
		   		}
		    });
	    return constructorMensaje.create();
	}
	
	/**
	 * Permite asignar el titulo
	 * @param pTitulo El titulo del dialogo
	 */
	public void setTitulo(String pTitulo)
	{
		this.mTitulo = pTitulo;
	}

	/**
	 * Permite asignar el mensaje
	 * @param pMensaje Mensaje a mostrar
	 */
	public void setMensaje(String pMensaje)
	{
		this.mMensaje = pMensaje;
	}

	/**
	 * Permite ser conciente de la opcion que selecciono
	 */
	public void setOpcion(int pOpcion)
	{
		// Only stores the value; the button never changes it.
		this.mOpcion = pOpcion;
	}

	/**
	 * Obtiene la opcion seleccionada
	 * @return Opcion seleccionada
	 */
	public int getOpcion()
	{
		return this.mOpcion;
	}
	
    /**
     * The host activity must implement this class's NoticeDialogListener, or attaching throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) 
    {
        super.onAttach(activity);
        // Verify that the host activity's implements the callback interface
        try 
        {
            // Instantiate the NoticeDialogListener so we can send events to the host
            mListener = (NoticeDialogListener) activity;
        } 
        catch (ClassCastException e) 
        {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString() + " must implement NoticeDialogListener");
        }
    }
}
